package com.ui.analytics.core;

/**
 * Thrown by the builders when required attributes are not set.
 */
public class MissingAttributeException extends AnalyticsException {

    public MissingAttributeException(String message) {
        super(message);
    }
}

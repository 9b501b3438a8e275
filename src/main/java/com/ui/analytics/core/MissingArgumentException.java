package com.ui.analytics.core;

/**
 * Thrown by the builders when a required value is null.
 */
public class MissingArgumentException extends AnalyticsException {

    public MissingArgumentException(String message) {
        super(message);
    }
}

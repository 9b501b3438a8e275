/*
 * Analytics error wrapping the IOException from sending crash reports or parsing their reply.
 */
package com.ui.analytics.Object.Object;

import com.ui.analytics.core.AnalyticsException;

public class TransportException extends AnalyticsException {

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}

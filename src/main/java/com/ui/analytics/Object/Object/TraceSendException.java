/*
 * Analytics error wrapping the IOException from sending a trace or parsing its reply.
 */
package com.ui.analytics.Object.Object;

import com.ui.analytics.core.AnalyticsException;

public class TraceSendException extends AnalyticsException {

    public TraceSendException(String message, Throwable cause) {
        super(message, cause);
    }

}

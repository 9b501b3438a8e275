/*
 * Analytics error for a reply that parses but reports failure; HttpReportSender raises it through
 * the message-only constructor.
 */
package com.ui.analytics.Object.Object;

import com.ui.analytics.core.AnalyticsException;

public class ResponseErrorException extends AnalyticsException {

    public ResponseErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResponseErrorException(String message) {
        super(message);
    }

}

/*
 * The check HttpReportSender applies to each parsed reply, throwing when it returns false.
 */
package com.ui.analytics.Object.Object.http.model;

public interface Response {

    boolean isOk();

}

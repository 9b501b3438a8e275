/*
 * Contract for delivering one trace and a list of crash-report builders; HttpReportSender
 * implements it over HTTP.
 */
package com.ui.analytics.Object.Object;

import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.batch.RecordBuilder;

import java.util.List;

public interface ReportSender {

    void sendTraces(Trace trace);

    void sendCrashReports(List<RecordBuilder> crashReport);
}

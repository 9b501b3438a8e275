/*
 * Runs the library end to end. It builds a CrashBatch from fixed metadata, endpoints derived from
 * one base URL and the default sanitizer, then adds three reports and flushes them. After that it
 * sends one trace timing the flush. Any AnalyticsException is printed and then rethrown, so the
 * run ends with that failure.
 */
package com.ui.analytics;

import com.ui.analytics.Object.Object.http.HttpReportSender;
import com.ui.analytics.batch.CrashBatch;
import com.ui.analytics.batch.CrashMeta;
import com.ui.analytics.batch.CrashReport;
import com.ui.analytics.batch.LogLevel;
import com.ui.analytics.core.AnalyticsException;
import com.ui.analytics.core.trace.Trace;
import com.ui.sanitizer.CrashSanitizer;
import com.ui.sanitizer.SanitizerConfig;

import java.time.Duration;
import java.time.Instant;

/**
 * Sends three crash reports and a trace to the backend at the given base URL (by default the
 * stand-in of stubs/analytics_backend.py on http://127.0.0.1:8080).
 */
public class Example {

    public static void main(String[] args) {
        String base = args.length > 0 ? args[0] : "http://127.0.0.1:8080";
        // Both endpoints are the base with "/traces" or "/crashes" appended, so the base should be
        // given without a trailing slash.
        AnalyticsEnvironment env = new AnalyticsEnvironment(base + "/traces", base + "/crashes");
        CrashMeta meta = new CrashMeta("example-app", "1.0", "1", "Example phone", "Example maker",
                "Linux", "6.1", "session-1", "installation-1", "en_US", "UTC", "1.0-SNAPSHOT");
        CrashBatch batch = new CrashBatch(meta, env, new CrashSanitizer(SanitizerConfig.DEFAULT));

        batch.add(CrashReport.empty().setMessageFormat("Timeout after {} ms").setDate(Instant.now())
                .setMessage("Timeout after 3000 ms").setLogLevel(LogLevel.WARN).build());
        // This report has the same message format as the one before it, so the batch keeps it
        // under that format and size() prints 2, not 3.
        batch.add(CrashReport.empty().setMessageFormat("Timeout after {} ms").setDate(Instant.now())
                .setMessage("Timeout after 4500 ms").setLogLevel(LogLevel.WARN).build());
        // The e-mail address in this message and the one in the cause's message are both masked by
        // the default sanitizer before anything is sent.
        batch.add(CrashReport.empty().setMessageFormat("Sign-in of {} failed").setDate(Instant.now())
                .setMessage("Sign-in of bob@example.com failed").setLogLevel(LogLevel.ERROR)
                .setThrown(new IllegalStateException("Session expired",
                        new IllegalArgumentException("No account for bob@example.com")))
                .build());
        System.out.println("The crash batch holds " + batch.size() + " crash reports");

        try {
            // start is taken just before flush(), so the trace's duration covers the flush and
            // nothing before it.
            Instant start = Instant.now();
            batch.flush();
            System.out.println("Crash reports sent to " + env.crashEndpoint());

            new HttpReportSender(env).sendTraces(
                    new Trace("flush crash batch", start, Duration.between(start, Instant.now()).toMillis()));
            System.out.println("Trace sent to " + env.traceEndpoint());
        } catch (AnalyticsException e) {
            System.out.println("Sending failed: " + e);
            // The exception is rethrown after printing, so a failed send is not reported as a
            // normal end.
            throw e;
        }
    }
}

package com.ui.analytics;

/**
 * Where the analytics backend is: the URL that takes traces and the one that takes crash reports.
 */
public record AnalyticsEnvironment(String traceEndpoint, String crashEndpoint) {
}

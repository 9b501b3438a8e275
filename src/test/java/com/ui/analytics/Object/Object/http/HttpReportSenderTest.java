/*
 * Checks HttpReportSender.sendTraces against the in-process TestBackend. A successful send must
 * PUT one gzipped JSON trace to the trace endpoint. Each failure mode must map to its own
 * exception type.
 */
package com.ui.analytics.Object.Object.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.Object.Object.ResponseErrorException;
import com.ui.analytics.Object.Object.TraceSendException;
import com.ui.analytics.TestBackend;
import com.ui.analytics.core.AnalyticsException;
import com.ui.analytics.core.trace.Trace;

import java.io.IOException;
import java.time.Instant;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertThrowsExactly;

class HttpReportSenderTest {

    private static final Trace TRACE = new Trace("checkout", Instant.parse("2026-01-02T03:04:05Z"), 1500);

    @Test
    void sendTracesPutsTheTraceAsGzipJson() throws IOException {
        try (TestBackend backend = new TestBackend("{\"errors\":[]}")) {
            new HttpReportSender(backend.env()).sendTraces(TRACE);

            TestBackend.Request request = backend.requests.get(0);
            assertEquals("PUT /traces", request.method() + " " + request.path());
            ObjectMapper mapper = new ObjectMapper();
            // Comparing the parsed trees ignores key order and whitespace. The expected keys are
            // snake_case, and the start instant is compared as text.
            assertEquals(mapper.readTree("{\"name\":\"checkout\",\"start\":\"2026-01-02T03:04:05Z\",\"duration_millis\":1500}"),
                    mapper.readTree(request.body()));
        }
    }

    @Test
    void sendTracesReportsFailures() throws IOException {
        // A reply whose errors list is not empty must make sendTraces throw
        // ResponseErrorException, even though the HTTP status is 200.
        try (TestBackend backend = new TestBackend("{\"errors\":[3]}")) {
            HttpReportSender sender = new HttpReportSender(backend.env());
            assertThrows(ResponseErrorException.class, () -> sender.sendTraces(TRACE));
            // Closing the backend leaves the same sender aimed at a port where nothing listens,
            // and that connect failure must surface as TraceSendException.
            backend.close();
            assertThrows(TraceSendException.class, () -> sender.sendTraces(TRACE));
        }
        HttpReportSender malformed = new HttpReportSender(new AnalyticsEnvironment("not a url", "not a url"));
        // assertThrowsExactly requires the base AnalyticsException itself, not a subclass, for an
        // endpoint that cannot be parsed as a URL.
        assertThrowsExactly(AnalyticsException.class, () -> malformed.sendTraces(TRACE));
    }
}

/*
 * Drives CrashBatch against TestBackend to pin down its grouping and sending rules. Reports are
 * keyed by message format. A flush POSTs one JSON array holding one record per format and then
 * empties the batch, and the backend's reply decides whether the flush succeeds. The helpers give
 * every test the same metadata and date, so only format and message vary.
 */
package com.ui.analytics.batch;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.analytics.Object.Object.ResponseErrorException;
import com.ui.analytics.Object.Object.TransportException;
import com.ui.analytics.TestBackend;
import com.ui.sanitizer.CrashSanitizer;
import com.ui.sanitizer.SanitizerConfig;

import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CrashBatchTest {

    /**
     * OK is one accepted entry of the crash reply. The tests pair one such entry with each record
     * they expect the flush to send.
     */
    private static final String OK = "{\"status\":\"OK\",\"id\":\"1\",\"upload_url\":\"/uploads/1\"}";
    private static final CrashMeta META = new CrashMeta("app-1", "1.2", "7", "Pixel 8", "Google",
            "Android", "14", "session-1", "install-1", "en_US", "UTC", "0.9");

    /**
     * Each batch is pointed at its own backend's endpoints and uses the default sanitizer.
     */
    private static CrashBatch batch(TestBackend backend) {
        return new CrashBatch(META, backend.env(), new CrashSanitizer(SanitizerConfig.DEFAULT));
    }

    /**
     * Reports from this helper share one date and the ERROR level, so any two of them differ only
     * in format and message.
     */
    private static CrashReport report(String messageFormat, String message) {
        return CrashReport.empty().setMessageFormat(messageFormat).setDate(Instant.parse("2026-01-02T03:04:05Z"))
                .setMessage(message).setLogLevel(LogLevel.ERROR).build();
    }

    @Test
    void storesEachMessageFormatOnce() throws IOException {
        try (TestBackend backend = new TestBackend("[]")) {
            CrashBatch batch = batch(backend);
            assertTrue(batch.isEmpty());
            assertTrue(batch.add(report("Timeout after {} ms", "Timeout after 30 ms")));
            // A report whose message format is already stored is refused and add returns false.
            // The distinct third format then brings size() to 2.
            assertFalse(batch.add(report("Timeout after {} ms", "Timeout after 45 ms")));
            assertTrue(batch.add(report("Disk full", "Disk full")));

            // contains compares message formats alone, so a different message with a stored format
            // counts as present.
            assertTrue(batch.contains(report("Timeout after {} ms", "another message")));
            assertFalse(batch.contains(report("Unknown", "Unknown")));
            assertEquals(2, batch.size());
            assertFalse(batch.isEmpty());
        }
    }

    @Test
    void flushPostsOneRecordForEachMessageFormat() throws IOException {
        try (TestBackend backend = new TestBackend("[" + OK + "," + OK + "]")) {
            CrashBatch batch = batch(backend);
            batch.add(report("Timeout after {} ms", "Timeout after 30 ms"));
            batch.add(report("Timeout after {} ms", "Timeout after 45 ms"));
            // Three adds with two formats must give two records: count 2 for the timeout format
            // and count 1 for this one.
            batch.add(report("No user {}", "No user bob@example.com"));
            batch.flush();

            assertTrue(batch.isEmpty());
            // The whole batch must go out in a single request, not one request per record.
            assertEquals(1, backend.requests.size());
            TestBackend.Request request = backend.requests.get(0);
            assertEquals("POST /crashes", request.method() + " " + request.path());
            Map<String, JsonNode> byType = new HashMap<>();
            // Records are indexed by type, which holds the raw message format, so the order of the
            // JSON array does not affect the checks.
            new ObjectMapper().readTree(request.body()).forEach(record -> byType.put(record.get("type").textValue(), record));
            assertEquals(Set.of("Timeout after {} ms", "No user {}"), byType.keySet());

            JsonNode timeout = byType.get("Timeout after {} ms");
            Set<String> keys = new HashSet<>();
            timeout.fieldNames().forEachRemaining(keys::add);
            // The exact key set pins every RecordBuilder field name after snake_case conversion,
            // so adding or renaming a field there breaks this assertion.
            assertEquals(Set.of("app_id", "type", "date", "crash_log", "log_level", "app_version", "build_number",
                    "device_model", "device_manufacturer", "os_name", "os_version", "count", "session_id",
                    "installation_id", "locale", "time_zone", "sdk_version"), keys);
            assertEquals(2, timeout.get("count").intValue());
            assertEquals("2026-01-02T03:04:05Z", timeout.get("date").textValue());
            assertEquals("ERROR", timeout.get("log_level").textValue());
            // crash_log holds the message with its digits masked: 30 becomes ***.
            assertEquals("Timeout after *** ms", timeout.get("crash_log").textValue());
            assertEquals("Pixel 8", timeout.get("device_model").textValue());
            // The e-mail address in this message is masked to *** in the same way.
            assertEquals("No user ***", byType.get("No user {}").get("crash_log").textValue());
            assertEquals(1, byType.get("No user {}").get("count").intValue());
        }
    }

    @Test
    void flushChecksTheReply() throws IOException {
        try (TestBackend backend = new TestBackend("[" + OK + "]")) {
            CrashBatch batch = batch(backend);
            // Flushing an empty batch must send no request at all.
            batch.flush();
            assertTrue(backend.requests.isEmpty(), "an empty batch sends nothing");

            backend.reply = "[" + OK + ",{\"status\":\"REJECTED\",\"id\":\"2\",\"upload_url\":\"/uploads/2\"}]";
            batch.add(report("A", "A"));
            batch.add(report("B", "B"));
            // A single REJECTED entry in the reply must fail the whole flush with
            // ResponseErrorException.
            assertThrows(ResponseErrorException.class, batch::flush);

            // An entry without id and upload_url must count as a transport failure, not as a
            // rejected response.
            backend.reply = "[{\"status\":\"OK\"}]";
            batch.add(report("A", "A"));
            assertThrows(TransportException.class, batch::flush);

            // After close no one listens on the port, and the connect failure must also surface as
            // TransportException.
            backend.close();
            batch.add(report("A", "A"));
            assertThrows(TransportException.class, batch::flush);
        }
    }
}

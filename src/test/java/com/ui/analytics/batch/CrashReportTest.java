/*
 * Checks CrashReport's builder and its conversion to StoredCrash. Attributes must come back
 * through the getters. The builder must reject missing, repeated and null values. toStoredCrash
 * must sanitize the message and append each throwable in the cause chain.
 */
package com.ui.analytics.batch;

import com.ui.analytics.core.MissingArgumentException;
import com.ui.analytics.core.MissingAttributeException;
import com.ui.sanitizer.CrashSanitizer;
import com.ui.sanitizer.SanitizerConfig;

import java.time.Instant;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CrashReportTest {

    private static final Instant DATE = Instant.parse("2026-01-02T03:04:05Z");

    @Test
    void buildsReportFromItsAttributes() {
        RuntimeException thrown = new RuntimeException("boom");
        CrashReport report = CrashReport.empty().setMessageFormat("Payment {} failed").setDate(DATE)
                .setMessage("Payment 7 failed").setLogLevel(LogLevel.ERROR).setThrown(thrown).build();

        assertEquals("Payment {} failed", report.getMessageFormat());
        assertEquals(DATE, report.getDate());
        // The value given to setMessage is read back through getExceptionMessage.
        assertEquals("Payment 7 failed", report.getExceptionMessage());
        assertEquals(LogLevel.ERROR, report.getLogLevel());
        // The thrown exception comes back wrapped in an Optional.
        assertEquals(Optional.of(thrown), report.getCause());
    }

    @Test
    void builderIsStrict() {
        MissingAttributeException missing = assertThrows(MissingAttributeException.class,
                () -> CrashReport.empty().setMessageFormat("f").setLogLevel(LogLevel.WARN).build());
        // All missing attributes must be named in one exception, not only the first, and the
        // message must end with their bracketed list.
        assertTrue(missing.getMessage().endsWith("[date, message]"), missing.getMessage());
        // Setting the same attribute twice must throw IllegalStateException, so each setter may be
        // called only once per builder.
        assertThrows(IllegalStateException.class, () -> CrashReport.empty().setDate(DATE).setDate(DATE));
        assertThrows(MissingArgumentException.class, () -> CrashReport.empty().setMessage(null));
    }

    @Test
    void storedCrashIsSanitizedAndWritesEachCause() {
        CrashSanitizer sanitizer = new CrashSanitizer(SanitizerConfig.DEFAULT);
        CrashBuilder builder = CrashReport.empty().setMessageFormat("Card {} of {} declined").setDate(DATE)
                .setMessage("Card 4111 of bob@example.com declined").setLogLevel(LogLevel.ERROR);
        Exception cause = new IllegalStateException("mail ann@example.org", new IllegalArgumentException());

        StoredCrash withCause = builder.setThrown(cause).build().toStoredCrash(sanitizer);
        String log = withCause.getCrashLog();
        assertEquals("Card {} of {} declined", withCause.getType());
        // The crash log must be the sanitized message, a newline, then the formatted throwable,
        // whose own message is masked as well.
        assertTrue(log.startsWith("Card *** of *** declined\njava.lang.IllegalStateException: mail ***\n\tat "), log);
        assertTrue(log.contains("\nCaused by: java.lang.IllegalArgumentException\n\tat "), log);
        // Stack frames keep their file line numbers, which shows that frames bypass the sanitizer.
        assertTrue(log.matches("(?s).*\\(CrashReportTest\\.java:\\d+\\)\n.*"), "frames are not sanitized");

        StoredCrash noCause = CrashReport.empty().setMessageFormat("Order 12 lost").setDate(DATE)
                .setMessage("Order 12 lost").setLogLevel(LogLevel.WARN).build().toStoredCrash(sanitizer);
        // Without a throwable, type is the sanitized format and the crash log is the sanitized
        // message alone. This format contains digits, so it is masked too, unlike the digit-free
        // formats used elsewhere.
        assertEquals("Order *** lost", noCause.getType());
        assertEquals("Order *** lost", noCause.getCrashLog());
    }
}

/*
 * Holds one captured crash (message format, time, exception message, optional cause, log level)
 * and turns it into a StoredCrash via toStoredCrash. The crash log and the type pass through the
 * CrashSanitizer, while the message format is stored raw.
 */
package com.ui.analytics.batch;

import com.ui.analytics.Object.annotation.ReportMarker;
import com.ui.sanitizer.CrashSanitizer;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@ReportMarker
public interface CrashReport {

    String getMessageFormat();

    Instant getDate();

    String getExceptionMessage();

    Optional<Throwable> getCause();

    LogLevel getLogLevel();

    /**
     * Returns the format string unchanged, so the stored type is simply the sanitized format.
     */
    default String getMessage() {
        return getMessageFormat();
    }

    default StoredCrash toStoredCrash(final CrashSanitizer crashSanitizer) {
        return ImmutableStoredCrash.builder()
                .crashLog(formatCrashLog(crashSanitizer))
                .date(getDate())
                .logLevel(getLogLevel())
                .messageFormat(getMessageFormat())
                .type(crashSanitizer.sanitize(getMessage()))
                .build();
    }

    /**
     * With a cause, the log is the sanitized exception message, a newline, then the formatted
     * throwable. Without a cause, it is only the sanitized message.
     */
    default String formatCrashLog(final CrashSanitizer crashSanitizer) {
        return getCause()
                .map(throwable -> crashSanitizer.sanitize(getExceptionMessage())
                        + "\n" + ExceptionFormatter.format(crashSanitizer, throwable))
                .orElseGet(() -> crashSanitizer.sanitize(getExceptionMessage()));
    }

    static CrashBuilder empty() {
        return new CrashBuilder();
    }
}

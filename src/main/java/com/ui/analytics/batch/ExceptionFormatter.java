/*
 * Turns a throwable and its cause chain into text shaped like a JVM stack trace. Only each message
 * passes through the CrashSanitizer; class names and stack frames are written unchanged.
 */
package com.ui.analytics.batch;

import com.ui.sanitizer.CrashSanitizer;

/**
 * Writes a throwable and its causes as stack trace text; only the messages are sanitized.
 */
final class ExceptionFormatter {

    static String format(final CrashSanitizer crashSanitizer, final Throwable throwable) {
        StringBuilder text = new StringBuilder();
        for (Throwable current = throwable; current != null; current = current.getCause()) {
            if (current != throwable) {
                text.append("Caused by: ");
            }
            text.append(current.getClass().getName());
            // A throwable with a null message writes only its class name, so sanitize is never
            // called with null.
            if (current.getMessage() != null) {
                text.append(": ").append(crashSanitizer.sanitize(current.getMessage()));
            }
            text.append('\n');
            for (StackTraceElement frame : current.getStackTrace()) {
                text.append("\tat ").append(frame).append('\n');
            }
        }
        return text.toString();
    }
}

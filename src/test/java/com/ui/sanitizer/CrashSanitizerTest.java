/*
 * Checks that the default config replaces each whole e-mail address, including dotted and
 * plus-tagged ones, and each bare number with one ***.
 */
package com.ui.sanitizer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CrashSanitizerTest {

    @Test
    void defaultMasksEmailAddressesAndDigits() {
        assertEquals("*** paid *** to ***",
                new CrashSanitizer(SanitizerConfig.DEFAULT).sanitize("bob@example.com paid 42 to ann.lee+x@mail.example.org"));
    }
}

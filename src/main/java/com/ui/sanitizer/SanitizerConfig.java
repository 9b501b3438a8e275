package com.ui.sanitizer;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The patterns that CrashSanitizer masks, and the mask that replaces each match.
 */
public record SanitizerConfig(List<Pattern> patterns, String mask) {

    /**
     * Masks e-mail addresses and runs of digits.
     */
    public static final SanitizerConfig DEFAULT = new SanitizerConfig(List.of(
            Pattern.compile("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+"),
            Pattern.compile("\\d+")), "***");
}

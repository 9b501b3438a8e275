package com.ui.sanitizer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Masks personal data in crash text before it leaves the device.
 */
public class CrashSanitizer {

    private final SanitizerConfig config;

    public CrashSanitizer(SanitizerConfig config) {
        this.config = config;
    }

    /**
     * Replaces each match of the config's patterns, in their order, by its mask.
     */
    public String sanitize(String text) {
        String mask = Matcher.quoteReplacement(config.mask());
        for (Pattern pattern : config.patterns()) {
            text = pattern.matcher(text).replaceAll(mask);
        }
        return text;
    }
}

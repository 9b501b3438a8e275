package com.ui.analytics.batch;

/**
 * The level a crash was logged at, named as slf4j names its levels.
 */
public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}

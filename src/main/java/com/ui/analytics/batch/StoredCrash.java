/*
 * Holds a crash ready for storage, with an occurrence count that is 1 unless the builder sets it.
 * incrementCount copies all five required fields into a new instance with count plus one. toRecord
 * merges the crash with app, device, session and locale data from CrashMeta to build a record.
 */
package com.ui.analytics.batch;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface StoredCrash {
    String getMessageFormat();

    String getType();

    Instant getDate();

    String getCrashLog();

    LogLevel getLogLevel();

    /**
     * The generated class calls this default only when the builder's count was never set; from()
     * and incrementCount always set it.
     */
    @Value.Default
    default int getCount() {
        return 1;
    }

    default boolean isCountOne() {
        return getCount() == 1;
    }

    /**
     * Leaves this instance as it is and returns a new one. For example, a crash with count 3
     * yields a copy with count 4, while the original keeps 3.
     */
    default StoredCrash incrementCount() {
        return ImmutableStoredCrash.builder()
                .messageFormat(getMessageFormat())
                .type(getType())
                .date(getDate())
                .crashLog(getCrashLog())
                .logLevel(getLogLevel())
                .count(getCount() + 1)
                .build();
    }

    /**
     * The message format is not copied into the record; only the type carries the message text.
     */
    default RecordBuilder toRecord(final CrashMeta crashMeta) {
        return RecordBuilder.builder()
                .appId(crashMeta.getAppId())
                .type(getType())
                .date(getDate())
                .crashLog(getCrashLog())
                .logLevel(getLogLevel())
                .appVersion(crashMeta.getAppVersion())
                .buildNumber(crashMeta.getBuildNumber())
                .deviceModel(crashMeta.getDeviceModel())
                .deviceManufacturer(crashMeta.getDeviceManufacturer())
                .osName(crashMeta.getOsName())
                .osVersion(crashMeta.getOsVersion())
                .count(getCount())
                .sessionId(crashMeta.getSessionId())
                .installationId(crashMeta.getInstallationId())
                .locale(crashMeta.getLocale())
                .timeZone(crashMeta.getTimeZone())
                .sdkVersion(crashMeta.getSdkVersion())
                .build();
    }
}

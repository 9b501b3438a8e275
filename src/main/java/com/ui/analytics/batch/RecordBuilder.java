/*
 * Carries one crash record as the mutable object that Jackson serializes. Each setter stores one
 * field and returns this for chaining, and build() hands back the same instance. Jackson reads the
 * private fields directly, because field visibility is ANY and there are no getters, and renames
 * them to snake_case. Fields that are never set keep their defaults: null, or 0 for count.
 */
package com.ui.analytics.batch;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.time.Instant;

/**
 * One crash record as it is sent: its fields are written with snake_case keys and the date as
 * an ISO-8601 string.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class RecordBuilder {
    private String appId;
    private String type;
    /**
     * ToStringSerializer writes Instant.toString(), so the date goes out as ISO-8601 text ending
     * in Z rather than as a number, and the mapper needs no Java time module.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Instant date;
    private String crashLog;
    private LogLevel logLevel;
    private String appVersion;
    private String buildNumber;
    private String deviceModel;
    private String deviceManufacturer;
    private String osName;
    private String osVersion;
    /**
     * Being a primitive int, count goes out as 0, not null, when count() is never called. The
     * batch test expects it to hold how many reports shared the record's message format, for
     * example 2.
     */
    private int count;
    private String sessionId;
    private String installationId;
    private String locale;
    private String timeZone;
    private String sdkVersion;

    /**
     * Each call makes a new, empty instance, so every record must start from its own builder()
     * call.
     */
    public static RecordBuilder builder() {
        return new RecordBuilder();
    }

    public RecordBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public RecordBuilder type(String type) {
        this.type = type;
        return this;
    }

    public RecordBuilder date(Instant date) {
        this.date = date;
        return this;
    }

    public RecordBuilder crashLog(String crashLog) {
        this.crashLog = crashLog;
        return this;
    }

    public RecordBuilder logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public RecordBuilder appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public RecordBuilder buildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }

    public RecordBuilder deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public RecordBuilder deviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }

    public RecordBuilder osName(String osName) {
        this.osName = osName;
        return this;
    }

    public RecordBuilder osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public RecordBuilder count(int count) {
        this.count = count;
        return this;
    }

    public RecordBuilder sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public RecordBuilder installationId(String installationId) {
        this.installationId = installationId;
        return this;
    }

    public RecordBuilder locale(String locale) {
        this.locale = locale;
        return this;
    }

    public RecordBuilder timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public RecordBuilder sdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    /**
     * The record is its own result: it goes into the list that is sent as it is.
     */
    public RecordBuilder build() {
        // Because build() returns this, setter calls made on the builder afterwards still change
        // the record that was already built.
        return this;
    }
}

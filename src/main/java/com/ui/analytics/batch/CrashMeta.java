/*
 * Holds the fixed app, device and session values that a crash batch writes into each record it
 * sends. An instance is built once from all twelve strings, in constructor order, and after that
 * it is only read through its getters.
 */
package com.ui.analytics.batch;

/**
 * The app, device and session data sent with every crash.
 */
public class CrashMeta {
    /**
     * Every field is final and set only in the constructor, so one instance can back every record
     * of a batch without changing between them.
     */
    private final String appId;
    private final String appVersion;
    private final String buildNumber;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String osName;
    private final String osVersion;
    private final String sessionId;
    private final String installationId;
    private final String locale;
    private final String timeZone;
    private final String sdkVersion;

    /**
     * All twelve arguments are Strings taken by position, so swapping two of them still compiles
     * and goes unnoticed. No value is checked, so a null is stored and its getter returns null.
     */
    public CrashMeta(String appId, String appVersion, String buildNumber, String deviceModel,
                     String deviceManufacturer, String osName, String osVersion, String sessionId,
                     String installationId, String locale, String timeZone, String sdkVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.osName = osName;
        this.osVersion = osVersion;
        this.sessionId = sessionId;
        this.installationId = installationId;
        this.locale = locale;
        this.timeZone = timeZone;
        this.sdkVersion = sdkVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}

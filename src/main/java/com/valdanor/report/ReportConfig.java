/*
 * Holds the process-wide report settings in one instance, built when the class loads. The app id
 * and server base URL are set at start; the other getters read fixed platform values.
 */
package com.valdanor.report;

import android.os.Build;

import app.util.VersionInfo;

/**
 * The report settings: the app's id at the report server and the server's base URL, under which
 * crash reports and metrics records are posted.
 */
public class ReportConfig {

    private static final ReportConfig instance = new ReportConfig();
    private String appId;
    /**
     * Stays null until setServerUrl is called. Callers append paths such as api/track directly, so
     * the value needs its trailing slash.
     */
    private String serverUrl;

    public static ReportConfig getInstance() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The report server's base URL, ending in "/".
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getSdkVersion() {
        return VersionInfo.getVersion();
    }

    public String getPlatform() {
        return "ANDROID";
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getRomVersion() {
        return Build.VERSION.INCREMENTAL;
    }
}

/*
 * Gathers the app-level fields of a crash report into one JSON object, one key per parameter. It
 * is the object that CrashReportBuilder takes as crashInfoBase.
 */
package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report's crashInfoBase: the app, its build and the extras.
 */
public class BasicInfoBuilder {

    public static JSONObject build(String packageName, String platform, String appName, String appId,
                                   String channel, String sdkVersion, String oaid, String hostPackageName,
                                   String versionName, String buildId, JSONObject extras) throws JSONException {
        // Android's JSONObject.put drops the key when the value is null, so a null argument,
        // extras included, is simply absent from the result. String values cannot trigger the
        // declared JSONException.
        return new JSONObject()
                .put("packageName", packageName)
                .put("platform", platform)
                .put("appName", appName)
                .put("appId", appId)
                .put("channel", channel)
                .put("sdkVersion", sdkVersion)
                .put("oaid", oaid)
                .put("hostPackageName", hostPackageName)
                .put("versionName", versionName)
                .put("buildId", buildId)
                .put("extras", extras);
    }
}

/*
 * Packs the process state and exception details of one crash into a single JSON object, one key
 * per parameter, in the order given.
 */
package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report's sessionInfo: the process at the time of the crash, and the exception.
 */
public class SessionInfoBuilder {

    public static JSONObject build(String processName, long startTime, long crashTime, long availMem,
                                   long totalMem, long dataAvailable, boolean foreground, String logcat,
                                   String liveTime, String crashThread, String memoryInfo, String source,
                                   String exceptionName, boolean nativeCrash, String exceptionInfo,
                                   String sdkPackage, String manufacturer, String mediaSource,
                                   String anrTrace, String xlog) throws JSONException {
        // The long and boolean fields are always present, stored as given with no conversion. Each
        // String argument that is null leaves its key out, because put removes the mapping for
        // null. No argument here can make put throw, although JSONException is declared.
        return new JSONObject()
                .put("processName", processName)
                .put("startTime", startTime)
                .put("crashTime", crashTime)
                .put("availMem", availMem)
                .put("totalMem", totalMem)
                .put("dataAvailable", dataAvailable)
                .put("foreground", foreground)
                .put("logcat", logcat)
                .put("liveTime", liveTime)
                .put("crashThread", crashThread)
                .put("memoryInfo", memoryInfo)
                .put("source", source)
                .put("exceptionName", exceptionName)
                .put("nativeCrash", nativeCrash)
                .put("exceptionInfo", exceptionInfo)
                .put("sdkPackage", sdkPackage)
                .put("manufacturer", manufacturer)
                .put("mediaSource", mediaSource)
                .put("anrTrace", anrTrace)
                .put("xlog", xlog);
    }
}

/*
 * Assembles the top-level report object from the parts the other builders produce: app info,
 * device info, session info and the per-thread stacks.
 */
package com.valdanor.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report's content: its id and its parts under crashInfoBase, deviceInfo, sessionInfo and
 * threadStacks.
 */
public class CrashReportBuilder {

    public static JSONObject build(String crashId, JSONObject crashInfoBase, JSONObject deviceInfo,
                                   JSONObject sessionInfo, JSONArray threadStacks) throws JSONException {
        // A null part leaves its key out instead of storing a JSON null.
        return new JSONObject()
                .put("crashId", crashId)
                .put("crashInfoBase", crashInfoBase)
                .put("deviceInfo", deviceInfo)
                .put("sessionInfo", sessionInfo)
                .put("threadStacks", threadStacks);
    }
}

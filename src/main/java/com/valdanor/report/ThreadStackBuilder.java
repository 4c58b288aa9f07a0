/*
 * Builds the JSON for one thread of a report, including the frames array passed in.
 */
package com.valdanor.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One thread of a report: its id, name, whether it crashed, and its frames.
 */
public class ThreadStackBuilder {

    public static JSONObject build(long tid, int frameCount, String threadName, boolean crashThread, JSONArray frames) {
        JSONObject json = new JSONObject();
        try {
            // frameCount is stored as given and is not compared with frames.length(); a null name
            // or frames array just leaves its key out.
            json.put("tid", tid)
                    .put("frameCount", frameCount)
                    .put("threadName", threadName)
                    .put("crashThread", crashThread)
                    .put("frames", frames);
        } catch (JSONException e) {
            // only a null key or a non-finite number throws
        }
        return json;
    }
}

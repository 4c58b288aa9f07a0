/*
 * Builds the JSON for one stack frame: its position, its text and its library.
 */
package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One frame of a thread's stack.
 */
public class StackFrameBuilder {

    /**
     * library is the native library of the frame, empty for a Java frame.
     */
    public static JSONObject build(String frame, String library, int index) {
        JSONObject json = new JSONObject();
        try {
            // With literal keys and an int index nothing here can throw, so the result always has
            // index; a null frame or library leaves that key out.
            json.put("index", index).put("frame", frame).put("library", library);
        } catch (JSONException e) {
            // only a null key or a non-finite number throws
        }
        return json;
    }
}

/*
 * Puts the device and user fields of a report into one JSON object, one key per parameter.
 */
package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report's deviceInfo: the device, its system and the user.
 */
public class DeviceInfoBuilder {

    public static JSONObject build(String platform, String model, String brand, String userId, String display,
                                   String cpuAbi, String osRelease, String romVersion, String country,
                                   float externalAvailable) throws JSONException {
        // externalAvailable is widened to double, and a NaN or infinite value makes put throw
        // JSONException. Null string arguments just leave their key out.
        return new JSONObject()
                .put("platform", platform)
                .put("model", model)
                .put("brand", brand)
                .put("userId", userId)
                .put("display", display)
                .put("cpuAbi", cpuAbi)
                .put("osRelease", osRelease)
                .put("romVersion", romVersion)
                .put("country", country)
                .put("externalAvailable", externalAvailable);
    }
}

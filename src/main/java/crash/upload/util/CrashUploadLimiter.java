/*
 * Limits crash-related uploads with two checks stored in SharedPreferences: a per-day count kept
 * under the current date, and a per-type last-upload time kept under "last_<type>_info". typeName
 * maps the codes 1 to 4 to the names used in both records. canUploadToday and canUploadFrequently
 * read their limits from the plugin's value provider and pass them to the overloads that take
 * explicit limits. The daily check both decides and raises the count, while the interval check
 * only reads, so recordUploadTime must be called after an upload to give it data.
 */
package crash.upload.util;

import app.log.AppState;
import app.log.LogFacade;
import app.util.DeviceUtil;
import app.crash.plugin.CrashPlugin;

import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异常相关的工具类
 */
public class CrashUploadLimiter {

    public static boolean canUploadToday(int exceptionType) {
        int maxDailyUpload = CrashPlugin.getInstance().getValueProvider().getDailyUploadMax(exceptionType);
        return canUploadWithinDailyLimit(exceptionType, maxDailyUpload);
    }

    /**
     * The stored value for today is a JSON object that maps a type name to a count. Because the
     * test is <=, a limit of 3 lets the stored count go 0→1→2→3→4, and the call that then reads 4
     * is refused, so maxDailyUpload + 1 calls pass each day.
     */
    public static boolean canUploadWithinDailyLimit(int exceptionType, int maxDailyUpload) {
        String typeName = typeName(exceptionType);
        boolean allowed = false;
        String currentDate = DeviceUtil.getCurrentDate();
        SharedPreferences settings = AppState.getInstance().getSharedPreferences();
        // Entries for earlier dates are left in preferences by this method; a new date simply
        // starts from an empty value.
        String lastUploadInfo = settings.getString(currentDate, "");
        LogFacade.debug("Papm.Crash.Extra.Utils", "canUploadToday: " + lastUploadInfo);
        boolean isEmpty = TextUtils.isEmpty(lastUploadInfo);
        int currentDailyUploadCount = 0;
        JSONObject lastUploadInfoJson = null;
        if (!isEmpty) {
            try {
                lastUploadInfoJson = new JSONObject(lastUploadInfo);
                currentDailyUploadCount = lastUploadInfoJson.optInt(typeName);
                if (currentDailyUploadCount <= maxDailyUpload) {
                    allowed = true;
                } else {
                    LogFacade.info("Papm.Crash.Extra.Utils", "DAILY_UPLOAD_MAX can not upload more");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // 记录无法解析时按当天未上传处理
                allowed = true;
            }
        } else {
            allowed = true;
        }

        // Every allowed call uses up one unit of the quota, even if the upload that follows fails.
        if (allowed) {
            try {
                if (lastUploadInfoJson == null) {
                    lastUploadInfoJson = new JSONObject();
                }
                lastUploadInfoJson.put(typeName, currentDailyUploadCount + 1);
                // commit writes synchronously, so the new count is on disk before the method
                // returns.
                settings.edit().putString(currentDate, lastUploadInfoJson.toString()).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return allowed;
    }


    public static boolean canUploadFrequently(String fileName,int exceptionType, long currentTime) {
        long minUploadInterval = CrashPlugin.getInstance().getValueProvider().getMinUploadInterval(exceptionType);
        return isUploadIntervalElapsed(fileName, exceptionType, currentTime, minUploadInterval);
    }

    /**
     * An empty fileName skips the check and is always allowed.
     */
    public static boolean isUploadIntervalElapsed(String fileName, int exceptionType, long currentTime, long minUploadInterval) {
        String type = typeName(exceptionType);
        boolean allowed = true;
        if (TextUtils.isEmpty(fileName)) {
            return allowed;
        }
        SharedPreferences settings = AppState.getInstance().getSharedPreferences();
        String lastUploadInfoKey = "last_" + type + "_info";
        String lastUploadInfo = settings.getString(lastUploadInfoKey, "");
        LogFacade.debug("Papm.Crash.Extra.Utils", lastUploadInfoKey + " : " + lastUploadInfo + " happenTime: " + currentTime + " minUploadInterval: " + minUploadInterval);
        if (!TextUtils.isEmpty(lastUploadInfo)) {
            try {
                JSONObject lastUploadInfoJson = new JSONObject(lastUploadInfo);
                // optLong gives 0 for a fileName not in the record, so the gap equals currentTime.
                // For example, with last 1000, now 1500 and interval 600, the gap of 500 is less
                // than 600, so the upload is refused.
                long lastUploadTime = lastUploadInfoJson.optLong(fileName);
                if (currentTime - lastUploadTime < minUploadInterval) {
                    allowed = false;
                    LogFacade.info("Papm.Crash.Extra.Utils", "canUploadFrequent upload too frequent.");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return allowed;
    }

    /**
     * Any code other than 1 to 4 gives "". All such codes then share the key "last__info" and the
     * same daily JSON entry.
     */
    public static String typeName(int type) {
        if (type == 1) {
            return "crash";
        } else if (type == 2) {
            return "anr";
        } else if (type == 3) {
            return "wrong";
        } else if (type == 4) {
            return "xlog";
        }
        return "";
    }

    public static void recordUploadTime(String fileName, int exceptionType, long currentTime) {
        String type = typeName(exceptionType);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        try {
            SharedPreferences settings = AppState.getInstance().getSharedPreferences();
            String lastUploadInfoKey = "last_" + type + "_info";
            // A fresh object holding only this fileName replaces the stored one. Each type
            // therefore remembers just its most recent file, and a different fileName is then
            // checked against 0.
            JSONObject lastUploadInfoJson = new JSONObject();
            lastUploadInfoJson.put(fileName, currentTime);
            settings.edit().putString(lastUploadInfoKey, lastUploadInfoJson.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) logger.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

/**
 * The SDK's debug log, written to logcat.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

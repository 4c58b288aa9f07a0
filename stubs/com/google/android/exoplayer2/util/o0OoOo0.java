// Stand-in for ExoPlayer's Log (com.google.android.exoplayer2.util.Log), under the obfuscated name the app calls.
package com.google.android.exoplayer2.util;

import android.util.Log;

/**
 * The player library's log.
 */
public class o0OoOo0 {

    /**
     * d: a debug line.
     */
    public static void OooO0o(String tag, String message) {
        Log.d(tag, message);
    }
}

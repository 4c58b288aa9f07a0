// Stand-in for ExoPlayer's Log (com.google.android.exoplayer2.util.Log).
package com.google.android.exoplayer2.util;

/**
 * The player library's log.
 */
public class Log {

    /**
     * A debug line.
     */
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}

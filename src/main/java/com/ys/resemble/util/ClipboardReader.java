/*
 * Holds two static helpers for the system clipboard: reading its first text item and emptying it.
 */
package com.ys.resemble.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Reads the text on the clipboard.
 */
public class ClipboardReader {

    /**
     * The first item's text, or "" when the clipboard holds no text.
     */
    public static String readText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing service or an empty clipboard gives a null clip, which the next check turns
        // into "".
        ClipData clip = manager == null ? null : manager.getPrimaryClip();
        // An item that holds no text, such as a URI only, has null text and also returns "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * Empties the clipboard, so a handled link is not offered again.
     */
    public static void clear() {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clipboard is emptied by replacing the clip with an empty plain-text one, which
            // works on all API levels. clearPrimaryClip needs API 28.
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}

/*
 * Opens a URL with an ACTION_VIEW intent. openUrl is another name for openJumpUrl.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an ad's or a notice's link in the browser.
 */
public class JumpHelper {

    public static void openJumpUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this work from a context that is not an activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        openJumpUrl(context, url);
    }
}

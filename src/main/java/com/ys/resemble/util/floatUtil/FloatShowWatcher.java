/*
 * Decides when it is constructed whether a float may show, and reports the result at once.
 */
package com.ys.resemble.util.floatUtil;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Lets a float show when the app may draw over other apps; otherwise it opens that setting over
 * showTarget and reports the failure.
 */
class FloatShowWatcher {

    FloatShowWatcher(Context context, Activity showTarget, ResultCallback resultCallback, OnShowListener listener) {
        // Before Android M, drawing over other apps needs no runtime grant, so the float shows
        // straight away. onShow runs before onSuccess.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || DisplayUtil.canDrawOverlays(context)) {
            listener.onShow();
            resultCallback.onSuccess();
        } else {
            // The settings page opens for this package only. Nothing waits for its result, so the
            // user must come back and show the float again.
            showTarget.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
            resultCallback.onFail();
        }
    }
}

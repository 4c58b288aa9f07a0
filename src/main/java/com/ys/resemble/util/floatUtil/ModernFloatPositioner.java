/*
 * Picks the overlay window type by platform level.
 */
package com.ys.resemble.util.floatUtil;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/**
 * An overlay window over other apps; it needs the permission to draw overlays.
 */
class ModernFloatPositioner extends FloatPositioner {

    ModernFloatPositioner(Context context) {
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlays; older levels take
        // TYPE_PHONE.
        super(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
    }
}

/*
 * Gives FloatPositioner a TYPE_TOAST window and changes nothing else.
 */
package com.ys.resemble.util.floatUtil;

import android.content.Context;
import android.view.WindowManager;

/**
 * A toast window, which older systems show without a permission.
 */
class LegacyFloatPositioner extends FloatPositioner {

    LegacyFloatPositioner(Context context) {
        super(context, WindowManager.LayoutParams.TYPE_TOAST);
    }
}

/*
 * Owns one view's window. The constructor fixes the window type and flags, and setView and the
 * start position must come before addToWindow. After that, moveTo relocates the view by updating
 * the same layout params.
 */
package com.ys.resemble.util.floatUtil;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * Keeps a view in a window of its own of the given type and moves it there.
 */
abstract class FloatPositioner {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;

    FloatPositioner(Context context, int type) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.type = type;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys and input stay with the app beneath. Not touch-modal, so touches
        // outside the view reach the windows below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    void setStartPosition(int x, int y) {
        params.x = x;
        params.y = y;
    }

    /**
     * Positions count from the gravity's edges; the target is where mode 4 returns to.
     */
    void setGravityAndTarget(int gravity, int x, int y) {
        params.gravity = gravity;
    }

    void setView(View view) {
        this.view = view;
    }

    int getX() {
        return params.x;
    }

    int getY() {
        return params.y;
    }

    /**
     * Before the view is attached only the params change, and addToWindow later places the view at
     * the latest position.
     */
    void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (view.isAttachedToWindow()) {
            windowManager.updateViewLayout(view, params);
        }
    }

    void setX(int x) {
        moveTo(x, params.y);
    }

    void addToWindow() {
        windowManager.addView(view, params);
    }

    void removeFromWindow() {
        // Detaches the view through the same window manager, which requires that it was added
        // first.
        windowManager.removeView(view);
    }
}

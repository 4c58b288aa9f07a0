/*
 * Keeps one float in static fields. show builds a FloatWindowView from a FloatConfig until the
 * result callback sets allowed. After that, show and hide reuse the same view.
 */
package com.ys.resemble.util.floatUtil;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The app's one float: built from a layout on the first show, then hidden and shown again.
 */
public class FloatUtil {
    private static FloatWindowView floatView;
    private static boolean allowed;

    /**
     * Shows the layout floating at the screen's left edge, draggable and snapping to the nearer
     * side. Returns its view.
     */
    public static View show(Activity activity, int layout) {
        if (floatView != null && allowed) {
            floatView.show();
            return floatView.getView();
        }
        // Cleared so that a float built before permission was granted is not reused; only
        // onSuccess sets it again.
        allowed = false;
        FloatConfig config = new FloatConfig();
        // The application context keeps the float apart from the activity's lifetime. The activity
        // goes only into showTarget, for starting the permission page.
        config.context = activity.getApplicationContext();
        config.view = DisplayUtil.inflateView(config.context, layout);
        config.mode = 3;
        config.gravity = Gravity.START | Gravity.TOP;
        // startX stays 0 with gravity START|TOP, so the float starts at the left edge, half the
        // screen height down. The target is that same point.
        config.startY = DisplayUtil.getScreenHeight(config.context) / 2;
        config.targetY = config.startY;
        config.duration = 300;
        config.showTarget = activity;
        config.resultCallback = new ResultCallback() {
            @Override
            public void onSuccess() {
                allowed = true;
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("请允许显示悬浮窗后再试");
            }
        };
        floatView = new FloatWindowView(config, config.context);
        return config.view;
    }

    public static void hide() {
        if (floatView != null && allowed) {
            floatView.hide();
        }
    }

    /**
     * How a float is built. mode: 0 fixed, 1 no drag, 3 snaps to the nearer side edge, 4
     * returns to the target.
     */
    static class FloatConfig {
        int mode;
        Context context;
        int startX;
        int startY;
        int gravity;
        int targetX;
        int targetY;
        View view;
        Activity showTarget;
        ResultCallback resultCallback;
        TimeInterpolator interpolator;
        long duration;
    }
}

// Stand-in for MVVMHabit's ToastUtils (me.goldze.mvvmhabit.utils.ToastUtils).
package me.goldze.mvvmhabit.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Toasts on the main thread, from any thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A short toast.
     */
    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * A long toast.
     */
    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        final Application app = BaseApplication.getInstance();
        if (app == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, text, duration).show());
        }
    }
}

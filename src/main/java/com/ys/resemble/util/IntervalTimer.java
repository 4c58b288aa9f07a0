/*
 * Repeats a callback on the main looper. Each run posts the next one before it calls back, and
 * cancel removes the pending run.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls back on the main thread every period, with the tick number, until cancelled.
 */
public class IntervalTimer {

    public interface TimerCallback {
        void onTick(long number);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void startTimer(long period, TimerCallback callback) {
        // Starting again drops any earlier chain, so a timer runs only one chain at a time.
        cancel();
        tick = new Runnable() {
            private long number;

            @Override
            public void run() {
                // Reposting before the callback keeps the period steady. It also lets the callback
                // call cancel, which removes the new post. Ticks count 0, 1, 2 and on from the
                // first run.
                handler.postDelayed(this, period);
                callback.onTick(number++);
            }
        };
        handler.postDelayed(tick, period);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}

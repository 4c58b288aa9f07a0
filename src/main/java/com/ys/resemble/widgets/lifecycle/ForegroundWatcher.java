/*
 * Reports when the app moves between foreground and background by counting started activities
 * through Application lifecycle callbacks. register stores the listener and hooks the callbacks.
 * Only the start and stop callbacks do anything: the count rising to 1 fires onForeground, and
 * falling back to 0 fires onBackground.
 */
package com.ys.resemble.widgets.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台监听管理
 */
public class ForegroundWatcher {
    private ForegroundListener listener;

    /**
     * The listener lives in one field, so a later call replaces the earlier listener.
     */
    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities that are started but not yet stopped.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // When A opens B, B starts (count 2) before A stops (count 1), so switching screens
            // fires no event.
            if (startedCount == 1) {
                if (listener != null) listener.onForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Fires only once the last started activity stops, for example when going from 1 to 0
            // after Home is pressed.
            if (startedCount == 0) {
                if (listener != null) listener.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

}

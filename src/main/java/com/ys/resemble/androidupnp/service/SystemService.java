/*
 * Runs as a bound Android service that holds one cleanup task, handed in through its binder. When
 * the service is destroyed, it runs that task and then ends it. If no task was ever set,
 * destruction does nothing extra.
 */
package com.ys.resemble.androidupnp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class SystemService extends Service {

    private com.ys.resemble.androidupnp.service.callback.DeviceService cleanupTask;
    /**
     * Created with the service object, so onBind always returns the same binder instance.
     */
    private Binder binder=new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // The null check covers the case where no client ever called setCleanupTask before the
        // service was torn down.
        if (cleanupTask != null) {
            // run comes before end, and both happen before super.onDestroy.
            cleanupTask.run();
            cleanupTask.end();
        }
        super.onDestroy();
    }

    public class LocalBinder extends Binder {

        /**
         * Set by whoever starts the task; it is ended when this service is destroyed.
         */
        public void setCleanupTask(com.ys.resemble.androidupnp.service.callback.DeviceService task) {
            cleanupTask = task;
        }
    }
}

// Stand-in for cling's AndroidUpnpServiceImpl.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;

/**
 * The Android service that runs a UPnP stack while it lives.
 */
public class AndroidUpnpServiceImpl extends Service {

    public UpnpService upnpService;

    protected Binder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpService();
        // This binder has no getters; cling's Binder implements AndroidUpnpService to hand out the
        // stack.
        binder = new Binder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        upnpService.shutdown();
        super.onDestroy();
    }

    /**
     * The binder handed to bound clients.
     */
    public class Binder extends android.os.Binder {
    }
}

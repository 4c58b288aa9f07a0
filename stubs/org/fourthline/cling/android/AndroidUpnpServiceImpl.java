// Stand-in for cling's AndroidUpnpServiceImpl, under the member names the app calls.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;

/**
 * The Android service that runs a UPnP stack while it lives.
 */
public class AndroidUpnpServiceImpl extends Service {

    /**
     * upnpService.
     */
    public UpnpService OooO0o0;

    /**
     * binder.
     */
    protected OooO0O0_2 OooO0o;

    @Override
    public void onCreate() {
        super.onCreate();
        OooO0o0 = new UpnpService();
        OooO0o = new OooO0O0_2();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return OooO0o;
    }

    @Override
    public void onDestroy() {
        OooO0o0.shutdown();
        super.onDestroy();
    }

    /**
     * The binder handed to bound clients (AndroidUpnpServiceImpl.Binder).
     */
    public class OooO0O0_2 extends Binder {
    }
}

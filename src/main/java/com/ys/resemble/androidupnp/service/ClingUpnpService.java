/*
 * Extends the Cling Android UPnP service so that local clients can reach the service object
 * itself, not just the stock binder. onCreate lets the superclass set up the UPnP stack first and
 * then swaps in its own binder. A client that binds gets that binder back from onBind, casts it to
 * LocalBinder and calls getService. From there it can read the configuration and registry.
 */
package com.ys.resemble.androidupnp.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.registry.Registry;

public  class ClingUpnpService extends AndroidUpnpServiceImpl {


    /**
     * Delegates to the Cling service held by the superclass, so it is only usable once onCreate
     * has run.
     */
    public UpnpServiceConfiguration getConfiguration() {
        return upnpService.getConfiguration();
    }

    public Registry getRegistry() {
        return  upnpService.getRegistry();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so that this binder replaces the one the superclass installs,
        // not the other way round.
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class LocalBinder extends AndroidUpnpServiceImpl.Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


}

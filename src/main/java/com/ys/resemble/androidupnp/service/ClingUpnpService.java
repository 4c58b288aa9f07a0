package com.ys.resemble.androidupnp.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.registry.OooO0OO_2;

public  class ClingUpnpService extends AndroidUpnpServiceImpl {


    public OooO0OO.OooO0O0.OooO00o.OooO0oo.OooO0O0_2 getConfiguration() {
        return OooO0o0.OooO0OO();
    }

    public OooO0OO_2 getRegistry() {
        return  OooO0o0.OooO0Oo();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created after super.onCreate so onBind hands out this LocalBinder.
        OooO0o = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class LocalBinder extends AndroidUpnpServiceImpl.OooO0O0_2 {
        /**
         * Gives bound clients direct access to this running service instance.
         */
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return OooO0o;
    }


}

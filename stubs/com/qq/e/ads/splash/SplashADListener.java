// Stand-in for the GDT ad SDK's (com.qq.e) splash ad listener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {

    void onADPresent();

    void onADDismissed();

    void onNoAD(AdError error);
}

// Stand-in for the GDT ad SDK's (com.qq.e) interstitial.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIn;

/**
 * An interstitial of a placement: loads and renders, then shows until closed.
 */
public class UnifiedInterstitialAD {

    private final AdStandIn ad = new AdStandIn();
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; GDT applies the options to the interstitial's video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        ad.load(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        }, code -> listener.onNoAD(new AdError(code, "no ad")));
    }

    public void show() {
        ad.show(listener::onADOpened, listener::onADExposure, listener::onADClosed);
    }

    /**
     * Takes the ad off the screen without a callback.
     */
    public void close() {
        ad.cancel();
    }

    public void destroy() {
        ad.cancel();
    }
}

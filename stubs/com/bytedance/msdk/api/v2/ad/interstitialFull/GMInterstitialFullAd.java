// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) full-screen interstitial.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.ads.AdStandIn;

/**
 * A full-screen interstitial of an ad unit: loads, then shows until closed.
 */
public class GMInterstitialFullAd {

    private final AdStandIn ad = new AdStandIn();
    private GMInterstitialFullAdListener listener;

    /**
     * Both arguments are ignored here; the SDK loads and shows ads of that unit.
     */
    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        ad.load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, code -> callback.onInterstitialFullLoadFail(new AdError(code, "no ad")));
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        ad.show(l::onInterstitialFullShow, l::onInterstitialFullClosed);
    }

    public void destroy() {
        ad.cancel();
    }
}

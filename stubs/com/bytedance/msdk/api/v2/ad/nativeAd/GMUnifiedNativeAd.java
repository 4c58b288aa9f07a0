// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) native ad loader.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the slot's count of native ads of an ad unit.
 */
public class GMUnifiedNativeAd {

    private final AdStandIn ad = new AdStandIn();
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        ad.load(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            // Always gives exactly the slot's count here, where the SDK may fill fewer.
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new GMNativeAd(context));
            }
            callback.onAdLoaded(ads);
        }, code -> callback.onAdLoadedFail(new AdError(code, "no ad")));
    }

    public void destroy() {
        ad.cancel();
    }
}

// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) interstitial load listener.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();

    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullCached();
}

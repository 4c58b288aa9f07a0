package com.ys.resemble.util.adset;

import android.app.Activity;

/**
 * The OpenSet cached reward video of an ad slot. The ads issue fills in its loading and showing.
 */
public class ADSetRewardCacheVideoAd {

    public ADSetRewardCacheVideoAd(Activity activity, String adId) {
    }
}

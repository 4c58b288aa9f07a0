package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;

/**
 * The prompt to watch a reward ad for a download, holding the ad of one source (the others
 * null). The ads issue fills in its view and callbacks.
 */
public class AdDownloadPopup extends PopupWindow {

    public AdDownloadPopup(Context context, RewardVideoManager gmAd, RewardVideoHelper gdtAd, MQRewardVideoLoader moqiAd, ADSetRewardCacheVideoAd adSetAd) {
        super(context);
    }
}

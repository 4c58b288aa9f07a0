// Shell of the app's util/RewardVideoAdFlow.java (excluded by the pom until the ads issue
// joins it): only what TvDownloadPopup calls. It sits under stubs/pending, out of the ads
// excludes' reach; delete it when the real file joins.
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;

public class RewardVideoAdFlow {

    public static void showMqRewardAd(Activity activity, View parent, AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, MQRewardVideoLoader moqiRewardVideoAd, int adType, int type) {
    }

    public static void showBaseRewardAd(RewardVideoHelper helper, View parent, AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, Context context, int adType, int type) {
    }

    public static void showCacheRewardAd(ADSetRewardCacheVideoAd cacheRewardVideoAd, View parent, AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, Activity activity, int adType, int type) {
    }

    public static void showGmRewardAdInDialog(RewardVideoManager gmRewardVideoAd, View parent, AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, Activity activity, int adType, int type) {
    }
}

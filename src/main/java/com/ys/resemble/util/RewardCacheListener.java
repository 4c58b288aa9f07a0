/*
 * Handles the action button of an AdDownloadPopup for a cached reward ad. It asks the ad to
 * prepare, swaps the popup's content for its loading layout, starts the loading animation and
 * schedules a RewardCacheTimeoutTask on the shared handler. The boolean[] fields are one-element
 * holders shared with the timeout task, which sets timedOut and closed and reads rewardEarned.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;

final class RewardCacheListener implements AdDownloadPopup.OnAdActionListener {

    final ADSetRewardCacheVideoAd rewardAd;

    final boolean[] loadingStarted;

    final AdDownloadPopup popup;

    final Handler handler;

    final boolean[] timedOut;

    final boolean[] closed;

    final boolean[] rewardEarned;

    final AdInfoDetailEntry adInfo;
    /*
     * 广告位置
     * */
    final int adPosition;
    /*
     * 广告场景
     * */
    final int adScene;

    RewardCacheListener(ADSetRewardCacheVideoAd rewardAd, boolean[] loadingStarted, AdDownloadPopup popup, Handler handler, boolean[] timedOut, boolean[] closed, boolean[] rewardEarned, AdInfoDetailEntry adInfo, int adPosition, int adScene) {
        this.rewardAd = rewardAd;
        this.loadingStarted = loadingStarted;
        this.popup = popup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.closed = closed;
        this.rewardEarned = rewardEarned;
        this.adInfo = adInfo;
        this.adPosition = adPosition;
        this.adScene = adScene;
    }

    @Override
    public void onAction(boolean isFull, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        // Every action posts its own 10-second timeout, so repeated taps queue several tasks. The
        // first one to run clears the handler and drops the others.
        rewardAd.prepareAd();
        loadingStarted[0] = true;
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        if (popup.loadingAnimation != null) {
            popup.loadingAnimation.start(); // Start animation
        }
        // 10秒后触发 RewardCacheTimeoutTask 执行加载失败逻辑
        handler.postDelayed(new RewardCacheTimeoutTask(this), 10000);
    }
}

/*
 * Handles a click that should show a rewarded video ad. It shares state with the code that built
 * it through one-element boolean arrays and a Handler. If the ad is marked ready, it attaches the
 * manager's listener and shows the ad. Otherwise it sets the loading flag, shows a loading popup
 * with its animation, and posts a PopupTimeoutTask to run 10 s later. The inner
 * LoadTimeoutRunnable clears the loading and timeout flags and dismisses the same popup.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

final class RewardAdClickListener implements View.OnClickListener {
    final PopupWindow popupWindow;
    /**
     * One-element arrays act as mutable flags shared with the code that built this listener, so
     * writes on either side are seen by the other.
     */
    final boolean[] rewardReady;
    final RewardVideoManager rewardVideoManager;
    final Activity activity;
    final boolean[] loading;
    final AdPopupWindow adPopup;
    final Handler handler;
    final boolean[] timeoutFlag;
    final AdInfoDetailEntry adInfo;

    // 加载超时后关闭加载弹窗
    class LoadTimeoutRunnable implements Runnable {
        LoadTimeoutRunnable() {
        }

        @Override
        public void run() {
            // It returns at once unless the timeout flag is still set, so a second run, or a run
            // after the flag was cleared elsewhere, does nothing.
            if (!timeoutFlag[0]) {
                return;
            }
            timeoutFlag[0] = false;
            loading[0] = false;
            adPopup.dismiss();
        }
    }

    RewardAdClickListener(PopupWindow popupWindow, boolean[] rewardReady, RewardVideoManager rewardVideoManager, Activity activity, boolean[] loading, AdPopupWindow adPopup, Handler handler, boolean[] timeoutFlag, AdInfoDetailEntry adInfo) {
        this.popupWindow = popupWindow;
        this.rewardReady = rewardReady;
        this.rewardVideoManager = rewardVideoManager;
        this.activity = activity;
        this.loading = loading;
        this.adPopup = adPopup;
        this.handler = handler;
        this.timeoutFlag = timeoutFlag;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        if (popupWindow != null) {
            // The first popup is dismissed on both paths, before either the ad or the loading
            // popup appears.
            popupWindow.dismiss();
        }
        if (rewardReady[0]) {
            GMRewardAd rewardAd = rewardVideoManager.rewardAd;
            if (rewardAd != null) {
                // The listener is attached before showRewardAd, so rewardVideoManager's listener
                // receives this ad's events.
                rewardAd.setRewardAdListener(rewardVideoManager.rewardAdListener);
                rewardVideoManager.rewardAd.showRewardAd(activity);
            }
            // When the ad is marked ready but rewardAd is null, the click ends with nothing shown
            // and no loading popup.
            return;
        }
        // Loading path: mark loading, show the spinner popup, then after 10000 ms (10 s)
        // PopupTimeoutTask closes it and reports the timeout unless the ad has loaded.
        loading[0] = true;
        adPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        adPopup.loadingAnimation.start();

        handler.postDelayed(new PopupTimeoutTask(this), 10000);
    }
}

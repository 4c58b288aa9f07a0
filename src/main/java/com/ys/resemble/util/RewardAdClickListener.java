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

/**
 * Click handler for a reward-ad button. The one-element boolean arrays are flags shared with the
 * code that built this listener, so both sides see the same state.
 */
final class RewardAdClickListener implements View.OnClickListener {
    final PopupWindow val$popupWindow;
    final boolean[] val$rewardReady;
    final RewardVideoManager val$rewardVideoManager;
    final Activity val$activity;
    final boolean[] val$loading;
    final AdPopupWindow val$adPopup;
    final Handler val$handler;
    final boolean[] val$timeoutFlag;
    final AdInfoDetailEntry val$adInfo;

    // 加载超时后关闭加载弹窗
    class LoadTimeoutRunnable implements Runnable {
        LoadTimeoutRunnable() {
        }

        @Override
        public void run() {
            // Acts only while the timeout flag is still set. Clearing it first means one arming
            // dismisses the popup at most once.
            if (!val$timeoutFlag[0]) {
                return;
            }
            val$timeoutFlag[0] = false;
            val$loading[0] = false;
            val$adPopup.dismiss();
        }
    }

    RewardAdClickListener(PopupWindow popupWindow, boolean[] rewardReady, RewardVideoManager RewardVideoManager, Activity activity, boolean[] loading, AdPopupWindow adPopup, Handler handler, boolean[] timeoutFlag, AdInfoDetailEntry adInfo) {
        this.val$popupWindow = popupWindow;
        this.val$rewardReady = rewardReady;
        this.val$rewardVideoManager = RewardVideoManager;
        this.val$activity = activity;
        this.val$loading = loading;
        this.val$adPopup = adPopup;
        this.val$handler = handler;
        this.val$timeoutFlag = timeoutFlag;
        this.val$adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        if (val$popupWindow != null) {
            val$popupWindow.dismiss();
        }
        // If the ad is already loaded, show it straight away and skip the loading popup and
        // timeout.
        if (val$rewardReady[0]) {
            GMRewardAd rewardAd = val$rewardVideoManager.rewardAd;
            if (rewardAd != null) {
                rewardAd.setRewardAdListener(val$rewardVideoManager.rewardAdListener);
                val$rewardVideoManager.rewardAd.showRewardAd(val$activity);
            }
            return;
        }
        // Loading path: mark loading, show the spinner popup, then after 10000 ms (10 s)
        // PopupTimeoutTask closes it and reports the timeout unless the ad has loaded.
        val$loading[0] = true;
        val$adPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        val$adPopup.loadingAnimation.start();

        val$handler.postDelayed(new PopupTimeoutTask(this), 10000);
    }
}

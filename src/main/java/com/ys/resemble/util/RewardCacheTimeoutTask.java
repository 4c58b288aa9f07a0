/*
 * Timeout for a RewardCacheListener flow, run by the shared handler. It marks the flow timed out
 * and closed, and counts a failure in AppPrefs when no reward was earned. It then closes the
 * popup, clears the handler, destroys the cached ad and reports code 5 with position and scene.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.utils.ToastUtils;

class RewardCacheTimeoutTask implements Runnable {
    private final RewardCacheListener listener;

    RewardCacheTimeoutTask(RewardCacheListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timedOut[0] = true;
        listener.closed[0] = true;
        if (!listener.rewardEarned[0]) {
            /*记录失败次数*/
            if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                AppPrefs.setAdMyDownloadNumFail(0);
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
            } else {
                AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
            }
        }
        if (listener.popup != null && listener.popup.isShowing()) {
            if (listener.popup.loadingAnimation != null) {
                listener.popup.loadingAnimation.stop(); // Stop animation
            }
            listener.popup.dismiss();      // Dismiss loading popup
        }
        // Clear handler callbacks
        if (listener.handler != null) {
            // A null token removes every callback and message on this handler, not only this
            // task's.
            listener.handler.removeCallbacksAndMessages(null);
        }
        // Cleanup
        if (listener.rewardAd != null) {
            listener.rewardAd.destroy();
        }

        int adType = listener.adInfo.getAd_type();
        int adSourceId = listener.adInfo.getAd_source_id();
        String adId = listener.adInfo.getAd_id();
        AdEventReporter.report(6, adType, adSourceId, 5, adId, 1, listener.adPosition, listener.adScene);
    }
}

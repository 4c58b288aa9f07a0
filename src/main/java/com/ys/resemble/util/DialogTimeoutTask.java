/*
 * Timeout for a DialogActionListener flow. It marks the flow timed out and closed, and updates a
 * stored failure counter in AppPrefs when no reward was earned. It then stops the animation,
 * closes the popup, clears all handler callbacks and reports an event with code 5. The report is
 * sent whether or not the reward arrived.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.utils.ToastUtils;

class DialogTimeoutTask implements Runnable {
    private final DialogActionListener listener;

    DialogTimeoutTask(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timedOut[0] = true;
        listener.closed[0] = true;

        if (!listener.rewardEarned[0]) {
            // The counter toggles: a timeout at count 0 raises it to 1. The next one at count 1
            // resets it to 0, shows a toast and adds getAdDownloadNum() to the stored download
            // count, e.g. 3 stored plus 2 gives 5.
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
                listener.popup.loadingAnimation.stop();
            }
            listener.popup.dismiss();
        }

        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
        }

        int adType = listener.adInfo.getAd_type();
        int adSourceId = listener.adInfo.getAd_source_id();
        String adId = listener.adInfo.getAd_id();
        AdEventReporter.report(6, adType, adSourceId, 5, adId, 1, listener.adPosition, listener.adScene);
    }
}

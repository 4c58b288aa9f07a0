package com.ys.resemble.util;

/**
 * Timeout for RewardAdClickListener; its report passes 0 for position and scene instead of
 * listener values.
 */
class PopupTimeoutTask implements Runnable {
    private final RewardAdClickListener listener;

    PopupTimeoutTask(RewardAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.val$timeoutFlag[0] = true;
        if (!listener.val$rewardReady[0]) {
            if (listener.val$loading[0]) {
                listener.val$adPopup.loadingView.stop();
                listener.val$adPopup.dismiss();
            }
            listener.val$handler.removeCallbacksAndMessages(null);
            if (listener.val$rewardVideoManager != null) {
                listener.val$rewardVideoManager.destroy();
            }
            AdEventReporter.report(6, listener.val$adInfo.getAd_type(),
                    listener.val$adInfo.getAd_source_id(),
                    10,
                    listener.val$adInfo.getAd_id(),
                    1, 0, 0);
        }
        // Runs on both paths; if the branch above already dismissed the popup, isShowing() is
        // false and this is skipped.
        if (listener.val$adPopup != null && listener.val$adPopup.isShowing()) {
            listener.val$adPopup.loadingView.stop();
            listener.val$adPopup.dismiss();
        }
    }
}

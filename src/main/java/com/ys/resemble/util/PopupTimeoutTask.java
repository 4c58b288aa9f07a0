/*
 * Timeout for a RewardAdClickListener flow. It sets timeoutFlag. If rewardReady is still false, it
 * closes the loading popup when loading had begun, clears the handler queue, destroys the reward
 * manager and reports an event with position and scene fixed at 0.
 */
package com.ys.resemble.util;

class PopupTimeoutTask implements Runnable {
    private final RewardAdClickListener listener;

    PopupTimeoutTask(RewardAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timeoutFlag[0] = true;
        if (!listener.rewardReady[0]) {
            if (listener.loading[0]) {
                listener.adPopup.loadingView.stop();
                listener.adPopup.dismiss();
            }
            listener.handler.removeCallbacksAndMessages(null);
            if (listener.rewardVideoManager != null) {
                listener.rewardVideoManager.destroy();
            }
            AdEventReporter.report(6, listener.adInfo.getAd_type(),
                    listener.adInfo.getAd_source_id(),
                    10,
                    listener.adInfo.getAd_id(),
                    1, 0, 0);
        }
        // This final check closes the popup even when rewardReady was already true.
        if (listener.adPopup != null && listener.adPopup.isShowing()) {
            listener.adPopup.loadingView.stop();
            listener.adPopup.dismiss();
        }
    }
}

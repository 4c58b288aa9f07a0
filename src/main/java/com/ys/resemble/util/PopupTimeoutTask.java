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
        listener.timedOut[0] = true;
        if (!listener.loaded[0]) {
            if (listener.started[0]) {
                listener.videoPopup.loadingView.stop();
                listener.videoPopup.dismiss();
            }
            listener.handler.removeCallbacksAndMessages(null);
            if (listener.manager != null) {
                listener.manager.destroy();
            }
            AdEventReporter.report(6, listener.adInfo.getAd_type(),
                    listener.adInfo.getAd_source_id(),
                    10,
                    listener.adInfo.getAd_id(),
                    1, 0, 0);
        }
        // Runs on both paths; if the branch above already dismissed the popup, isShowing() is
        // false and this is skipped.
        if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
            listener.videoPopup.loadingView.stop();
            listener.videoPopup.dismiss();
        }
    }
}

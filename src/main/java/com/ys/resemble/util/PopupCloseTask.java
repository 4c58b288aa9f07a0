package com.ys.resemble.util;

import com.ys.resemble.model.FlagPair;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Timeout that runs 10 s after a PopupPlayClickListener click. It reads and writes the listener's
 * one-cell flag arrays, which are shared by reference with the code that built the listener.
 */
class PopupCloseTask implements Runnable {
    final PopupPlayClickListener owner;
    PopupCloseTask(PopupPlayClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // Set before the loaded check, so the run is recorded even on the loaded path.
        owner.finished[0] = true;
        if (!owner.loaded[0]) {
            if (owner.played[0]) {
                // No null check on popup here. The played flag is set by the click that already
                // used popup.
                owner.popup.loadingAnimation.stop();
                owner.popup.dismiss();
            }
            // Clears every pending callback on this handler, not just this task, including close
            // tasks from repeated clicks.
            owner.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new FlagPair(owner.isReward, false));
            if (owner.rewardVideo != null) {
                owner.rewardVideo.destroy();
            }
            if (owner.isReward) {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 13, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            } else {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 4, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            }
        }
        // Runs on both paths, so a popup that is still showing is closed even when loaded.
        if (owner.popup != null && owner.popup.isShowing()) {
            owner.popup.loadingAnimation.stop();
            owner.popup.dismiss();
        }
    }
}

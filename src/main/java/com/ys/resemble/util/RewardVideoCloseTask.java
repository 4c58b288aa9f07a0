/*
 * Runs 8 seconds after RewardVideoPlayClickListener.onClick and settles the attempt from the
 * listener's shared flags. If loaded[0] is still false, it closes a showing popup, destroys the
 * helper and clears all pending handler work. It then posts a false FlagPair on RxBus and reports
 * an event whose code depends on isReward. A popup that is still showing is then dismissed
 * whatever the loaded flag says.
 */
package com.ys.resemble.util;

import com.ys.resemble.model.FlagPair;

import me.goldze.mvvmhabit.bus.RxBus;

class RewardVideoCloseTask implements Runnable {
    final RewardVideoPlayClickListener owner;
    RewardVideoCloseTask(RewardVideoPlayClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // Set first, so finished[0] reads true after either path.
        owner.finished[0] = true;
        if (!owner.loaded[0]) {
            if (owner.played[0] && owner.popup != null && owner.popup.isShowing()) {
                owner.popup.loadingAnimation.stop();
                owner.popup.dismiss();
            }
            if (owner.rewardVideo != null) {
                owner.rewardVideo.destroy();
            }
            owner.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new FlagPair(owner.isReward, false));
            if (owner.isReward) {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 13, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            } else {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 4, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            }
        }
        // Runs even when loaded, so a popup that is still showing gets closed.
        if (owner.popup != null && owner.popup.isShowing()) {
            owner.popup.loadingAnimation.stop();
            owner.popup.dismiss();
        }
    }
}

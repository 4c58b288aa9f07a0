/*
 * Fires after the 8-second delay set by MoqiRewardPlayClickListener.onClick and settles the
 * attempt from the listener's shared flags. If loaded[0] is still false, it closes a showing
 * popup, drops every pending handler callback and posts a FlagPair of isReward and false on RxBus.
 * It also reports an event and calls onDestroy on the Moqi loader. The popup check that follows
 * also covers the loaded case.
 */
package com.ys.resemble.util;

import com.ys.resemble.model.FlagPair;

import me.goldze.mvvmhabit.bus.RxBus;

class MoqiRewardCloseTask implements Runnable {
    final MoqiRewardPlayClickListener owner;
    MoqiRewardCloseTask(MoqiRewardPlayClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.finished[0] = true;
        if (!owner.loaded[0]) {
            // Guarded by played, null and isShowing, so a popup already closed elsewhere is left
            // alone.
            if (owner.played[0] && owner.popup != null && owner.popup.isShowing()) {
                owner.popup.loadingAnimation.stop();
                owner.popup.dismiss();
            }
            owner.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new FlagPair(owner.isReward, false));
            if (owner.isReward) {
                // Reward ads report code 13 and other ads code 4; the remaining arguments are the
                // same.
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 13, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            } else {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 4, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            }
            if (owner.rewardVideo != null) {
                owner.rewardVideo.onDestroy();
            }
        }
        // Runs whether or not loaded, so a popup that is still showing is always dismissed.
        if (owner.popup != null && owner.popup.isShowing()) {
            owner.popup.loadingAnimation.stop();
            owner.popup.dismiss();
        }
    }
}

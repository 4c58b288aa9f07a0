/*
 * Runs when the delay posted by AdSetPlayClickListener.onClick runs out, reading and writing the
 * listener's shared one-element flag arrays. It marks the attempt finished. If loaded[0] is still
 * false, it closes the popup, clears pending handler work, posts a false FlagPair on RxBus,
 * destroys the ad and reports an event.
 */
package com.ys.resemble.util;

import com.ys.resemble.model.FlagPair;

import me.goldze.mvvmhabit.bus.RxBus;

class AdSetCloseTask implements Runnable {
    final AdSetPlayClickListener owner;
    AdSetCloseTask(AdSetPlayClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.finished[0] = true;
        if (!owner.loaded[0]) {
            if (owner.played[0]) {
                owner.popup.loadingAnimation.stop();
                owner.popup.dismiss();
            }
            // Removes every pending callback on this handler, including close tasks queued by
            // later clicks, so none of them runs afterwards.
            owner.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new FlagPair(owner.isReward, false));
            if (owner.adSetAd != null) {
                owner.adSetAd.destroy();
            }
            if (owner.isReward) {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 13, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            } else {
                AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 4, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
            }
        }
        // Runs even when loaded, so a popup that is still showing is closed.
        if (owner.popup != null && owner.popup.isShowing()) {
            owner.popup.loadingAnimation.stop();
            owner.popup.dismiss();
        }
    }
}

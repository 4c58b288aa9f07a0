/*
 * Runs when the 10-second wait armed by DownloadDialogCallback.onAction runs out. If adReady[0] is
 * still false, it advances a failure counter stored in AppPrefs and, on alternate runs, adds the
 * configured allowance to the user's download count. Whichever path it takes, it then closes the
 * popup, destroys the helper, clears the handler and reports an event.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.utils.ToastUtils;

class DownloadCountTask implements Runnable {
    final DownloadDialogCallback owner;
    DownloadCountTask(DownloadDialogCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // Both flags are set before any check, so every holder of these arrays can see that the
        // run happened, whichever path follows.
        owner.taskStarted[0] = true;
        owner.countDone[0] = true;
        if (!owner.adReady[0]) {
            // every second timeout grants the configured download allowance
            if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                AppPrefs.setAdMyDownloadNumFail(0);
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
            } else {
                AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
            }
        }
        if (owner.popup != null && owner.popup.isShowing()) {
            if (owner.popup.loadingAnimation != null) {
                owner.popup.loadingAnimation.stop();
            }
            owner.popup.dismiss();
        }
        if (owner.helper != null) {
            owner.helper.destroy();
        }
        if (owner.handler != null) {
            owner.handler.removeCallbacksAndMessages(null);
        }
        AdEventReporter.report(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(), 5, owner.adInfo.getAd_id(), 1, owner.pageId, owner.moduleId);
    }
}

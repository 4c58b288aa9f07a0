/*
 * Handles the action button of an AdDownloadPopup. If the reward video is already ready, it
 * dismisses the popup and shows the ad. Otherwise it switches the popup to its loading view and
 * schedules DownloadCountTask for 10 seconds later, which reads adReady[0] at that time. The flag
 * arrays are shared by reference, so code holding the same arrays can set adReady[0] while the
 * wait runs.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;

final class DownloadDialogCallback implements AdDownloadPopup.OnAdActionListener {
    final boolean[] adReady;
    final RewardVideoHelper helper;
    final AdDownloadPopup popup;
    final boolean[] timerStarted;
    final Handler handler;
    final boolean[] taskStarted;
    final boolean[] countDone;
    final AdInfoDetailEntry adInfo;
    final int pageId;
    final int moduleId;
    DownloadDialogCallback(boolean[] adReady, RewardVideoHelper helper, AdDownloadPopup popup,
                           boolean[] timerStarted, Handler handler, boolean[] taskStarted,
                           boolean[] countDone, AdInfoDetailEntry adInfo, int pageId, int moduleId) {
        this.adReady = adReady;
        this.helper = helper;
        this.popup = popup;
        this.timerStarted = timerStarted;
        this.handler = handler;
        this.taskStarted = taskStarted;
        this.countDone = countDone;
        this.adInfo = adInfo;
        this.pageId = pageId;
        this.moduleId = moduleId;
    }
    @Override
    public void onAction(boolean isFull, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        if (adReady[0]) {
            if (helper.rewardVideoAD != null) {
                popup.dismiss();
                helper.rewardVideoAD.showAD();
                // Clearing the reference means a second tap on the ready path finds it null and
                // returns, instead of showing the same ad again.
                helper.rewardVideoAD = null;
            }
            return;
        }
        timerStarted[0] = true;
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        if (popup.loadingAnimation != null) {
            popup.loadingAnimation.start();
        }
        // Each tap on the not-ready path posts another task; the first one to run clears the rest
        // through removeCallbacksAndMessages.
        handler.postDelayed(new DownloadCountTask(this), 10000L);
    }
}

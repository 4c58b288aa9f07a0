/*
 * Loads a reward video through RewardVideoManager when its view is clicked, shows the loading
 * popup and schedules a PopupCloseTask for 10 seconds later. The listener and its task share
 * one-element boolean arrays by reference with the creating code. onClick sets played[0] and the
 * task sets finished[0], while loaded[0], written by other holders of that array, picks the task's
 * path. The manager, popup, its loadingAnimation and the handler must be non-null when onClick
 * runs.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

final class PopupPlayClickListener implements View.OnClickListener {
    final RewardVideoManager rewardVideo;
    /**
     * Arrays rather than plain booleans, so writes made here or in PopupCloseTask are visible to
     * every holder of the same array.
     */
    final boolean[] played;
    final AdPopupWindow popup;
    final int playIndex;
    final Handler handler;
    final boolean[] finished;
    final boolean[] loaded;
    final boolean isReward;
    final AdInfoDetailEntry adInfo;
    final int pageId;
    final int moduleId;
    PopupPlayClickListener(RewardVideoManager rewardVideo, boolean[] played, AdPopupWindow popup, int playIndex,
                           Handler handler, boolean[] finished, boolean[] loaded, boolean isReward,
                           AdInfoDetailEntry adInfo, int pageId, int moduleId) {
        this.rewardVideo = rewardVideo;
        this.played = played;
        this.popup = popup;
        this.playIndex = playIndex;
        this.handler = handler;
        this.finished = finished;
        this.loaded = loaded;
        this.isReward = isReward;
        this.adInfo = adInfo;
        this.pageId = pageId;
        this.moduleId = moduleId;
    }
    @Override
    public void onClick(View view) {
        rewardVideo.loadAd();
        played[0] = true;
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        popup.loadingAnimation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // Each click posts another task. Extras stay queued until one run on the not-loaded
        // path clears the handler.
        handler.postDelayed(new PopupCloseTask(this), 10000L);
    }
}

/*
 * Starts loading a Moqi reward video when its view is clicked, shows the loading popup and arms an
 * 8-second MoqiRewardCloseTask. State lives in one-element boolean arrays shared by reference with
 * the creator and the close task. onClick sets played[0] and clears finished[0], and loaded[0],
 * set by other holders, decides which path the task takes. The loader, popup and handler must be
 * non-null when onClick runs.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

final class MoqiRewardPlayClickListener implements View.OnClickListener {
    final MQRewardVideoLoader rewardVideo;
    final boolean[] played;
    final boolean[] finished;
    final AdPopupWindow popup;
    final int playIndex;
    final Handler handler;
    final boolean[] loaded;
    final boolean isReward;
    final AdInfoDetailEntry adInfo;
    final int pageId;
    final int moduleId;
    MoqiRewardPlayClickListener(MQRewardVideoLoader rewardVideo, boolean[] played, boolean[] finished,
                                AdPopupWindow popup, int playIndex, Handler handler, boolean[] loaded,
                                boolean isReward, AdInfoDetailEntry adInfo, int pageId, int moduleId) {
        this.rewardVideo = rewardVideo;
        this.played = played;
        this.finished = finished;
        this.popup = popup;
        this.playIndex = playIndex;
        this.handler = handler;
        this.loaded = loaded;
        this.isReward = isReward;
        this.adInfo = adInfo;
        this.pageId = pageId;
        this.moduleId = moduleId;
    }
    @Override
    public void onClick(View view) {
        rewardVideo.loadAD();
        played[0] = true;
        // Resetting finished[0] lets a repeat click start a fresh attempt after an earlier task
        // marked the previous one finished.
        finished[0] = false;
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        popup.loadingAnimation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // Each click posts another task; the first one to run on the not-loaded path removes the
        // others.
        handler.postDelayed(new MoqiRewardCloseTask(this), 8000L);
    }
}

/*
 * Starts loading the helper's reward video on click, shows the loading popup and arms an 8-second
 * RewardVideoCloseTask. One-element boolean arrays are shared by reference with the creator and
 * the task. onClick sets played[0] and clears finished[0], and loaded[0], set by other holders,
 * chooses the task's path. The helper, popup and handler must be non-null, but the helper's inner
 * ad may be absent.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

final class RewardVideoPlayClickListener implements View.OnClickListener {
    final RewardVideoHelper rewardVideo;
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
    RewardVideoPlayClickListener(RewardVideoHelper rewardVideo, boolean[] played, boolean[] finished,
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
        // When rewardVideoAD is null nothing loads, yet the popup and the timeout still run. The
        // task then takes the not-loaded path unless another holder sets loaded[0].
        if (rewardVideo.rewardVideoAD != null) {
            rewardVideo.rewardVideoAD.loadAD();
        }
        played[0] = true;
        finished[0] = false;
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        popup.loadingAnimation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // Repeated clicks queue several tasks, and the first one on the not-loaded path clears
        // the rest.
        handler.postDelayed(new RewardVideoCloseTask(this), 8000L);
    }
}

/*
 * Plays a cached ad-set reward video when its view is clicked, shows the loading popup and arms a
 * 10-second AdSetCloseTask. The listener holds one-element flag arrays by reference, shared with
 * the code that built it, so a write such as played[0] is seen by the close task and by any other
 * holder of the same array. The popup and its animation must be non-null, because onClick uses
 * them directly.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

final class AdSetPlayClickListener implements View.OnClickListener {
    final ADSetRewardCacheVideoAd adSetAd;
    /**
     * Arrays act as mutable boolean cells; loaded[0] chooses which path AdSetCloseTask takes when
     * it fires.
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
    AdSetPlayClickListener(ADSetRewardCacheVideoAd adSetAd, boolean[] played, AdPopupWindow popup,
                           int playIndex, Handler handler, boolean[] finished, boolean[] loaded,
                           boolean isReward, AdInfoDetailEntry adInfo, int pageId, int moduleId) {
        this.adSetAd = adSetAd;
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
        adSetAd.play();
        played[0] = true;
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        popup.loadingAnimation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // After 10000 ms the close task runs on this handler's thread; each click posts one more.
        handler.postDelayed(new AdSetCloseTask(this), 10000L);
    }
}

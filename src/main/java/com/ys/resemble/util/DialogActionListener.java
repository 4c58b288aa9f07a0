/*
 * Holds the state one popup session needs and acts when the popup's action fires. It swaps to the
 * loading layout and schedules a timeout task that reads this listener's fields. The one-element
 * boolean arrays let the caller, this listener and DialogTimeoutTask share mutable flags by
 * reference, which plain final booleans could not do.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;

/**
 * Action listener of AdDownloadPopup for the MoQi ad. A cached ad was already played by the
 * popup's show(); otherwise it shows the waiting layout and arms DialogTimeoutTask.
 */
final class DialogActionListener implements AdDownloadPopup.OnAdActionListener {
    final boolean[] rewardEarned;
    final AdDownloadPopup popup;
    final Handler handler;
    final boolean[] closed;
    final boolean[] timedOut;
    final AdInfoDetailEntry adInfo;
    final int adPosition;
    final int adScene;

    /**
     * rewardEarned is the caller's "cached" flag; the arrays are shared with DialogTimeoutTask.
     */
    DialogActionListener(boolean[] rewardEarned, AdDownloadPopup popup, Handler handler, boolean[] closed,
                         boolean[] timedOut, AdInfoDetailEntry adInfo, int adPosition, int adScene) {
        this.rewardEarned = rewardEarned;
        this.popup = popup;
        this.handler = handler;
        this.closed = closed;
        this.timedOut = timedOut;
        this.adInfo = adInfo;
        this.adPosition = adPosition;
        this.adScene = adScene;
    }

    @Override
    public void onAction(boolean isFull, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        // When the flag is set, the popup has already played the ad, so no waiting layout or
        // timeout is started.
        if (rewardEarned[0]) {
            return;
        }
        // The waiting layout replaces the content while the ad loads. The animation starts only if
        // the popup has one.
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        if (popup.loadingAnimation != null) {
            popup.loadingAnimation.start();
        }
        // DialogTimeoutTask gets this listener, and through it the shared closed and timedOut
        // arrays. It runs 10000 ms later on the handler's thread.
        handler.postDelayed(new DialogTimeoutTask(this), 10000);
    }
}

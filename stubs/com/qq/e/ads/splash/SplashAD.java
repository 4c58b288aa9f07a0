// Stand-in for the GDT ad SDK's (com.qq.e) splash ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIn;

/**
 * A splash ad of a placement: loads, then shows over the container, presented, then dismissed.
 */
public class SplashAD {

    private final AdStandIn ad = new AdStandIn();
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        // Shows a dark grey text view with the placement id, not an ad fetched by the GDT SDK; the
        // context is ignored.
        ad.load(() -> {
            TextView view = new TextView(container.getContext());
            view.setText(posId);
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ad.show(listener::onADPresent, listener::onADDismissed);
        }, code -> listener.onNoAD(new AdError(code, "no ad")));
    }
}

// Stand-in for the GDT ad SDK's (com.qq.e) native express ad view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIn;

/**
 * One loaded native ad as a view: render reports it rendered, then exposed.
 */
public class NativeExpressADView extends View {

    private final AdStandIn ad = new AdStandIn();
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        // Rendering always succeeds here; GDT may instead call onRenderFail.
        ad.show(() -> listener.onRenderSuccess(this), () -> listener.onADExposure(this));
    }

    public void destroy() {
        ad.cancel();
    }
}

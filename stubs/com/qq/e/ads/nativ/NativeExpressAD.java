// Stand-in for the GDT ad SDK's (com.qq.e) native express ad loader.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIn;

/**
 * Loads native ads of a placement as views.
 */
public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError adError);
    }

    private final AdStandIn ad = new AdStandIn();
    private final Context context;
    private final NativeExpressADListener listener;

    /**
     * The size and placement id are ignored here; GDT loads ads of that placement at that size.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        ad.load(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            // Exactly count views here; GDT may fill fewer.
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(views);
        }, code -> listener.onNoAD(new AdError(code, "no ad")));
    }
}

/*
 * Chains splash ads. Each SplashAD's listener starts the next entry when the current ad is
 * dismissed or fails to load, and the chain ends by calling navigateToHome. While an ad is on
 * screen, its entry is stored on the activity.
 */
package com.ys.resemble.util;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.youlin.xslc.R;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.login.splash.SplashActivity;

import java.util.List;

/**
 * Shows the splash screen's position-1 ads. The splash stands its fallback timer down for this
 * branch, so this helper navigates home itself.
 */
public class AdDisplayHelper {

    public static void showAdList(SplashActivity activity, List<AdInfoDetailEntry> ads) {
        show(activity, ads, 0);
    }

    /**
     * Shows the splash ad of the entry at the index over the splash, then the next one; after the
     * last, goes home. A tap on the splash jumps by the entry on screen.
     */
    private static void show(SplashActivity activity, List<AdInfoDetailEntry> ads, int index) {
        // With three entries, indexes 0, 1 and 2 show in turn and index 3 goes home. An empty list
        // goes home at once.
        if (index == ads.size()) {
            activity.navigateToHome();
            return;
        }
        new SplashAD(activity, ads.get(index).getSdk_ad_id(), new SplashADListener() {
            @Override
            public void onADPresent() {
                // Stores the entry whose ad is on screen, so the splash handles a tap by this
                // entry.
                activity.adInfoDetail = ads.get(index);
            }

            @Override
            public void onADDismissed() {
                // A dismissal and a failed fetch both move on to the next entry, so an entry
                // without an ad does not stall the chain.
                show(activity, ads, index + 1);
            }

            @Override
            public void onNoAD(AdError error) {
                show(activity, ads, index + 1);
            }
        }).fetchAndShowIn(activity.findViewById(R.id.root_layout));
    }
}

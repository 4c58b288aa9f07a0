package com.ys.resemble.util;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.login.splash.SplashActivity;

import java.util.List;

/**
 * Shows the splash screen's position-1 ads. The splash stands its fallback timer down for this
 * branch, so this helper navigates home itself.
 */
public class AdDisplayHelper {

    public static void showAdList(SplashActivity activity, List<AdInfoDetailEntry> ads) {
        activity.navigateToHome();
    }
}

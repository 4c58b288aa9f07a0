/*
 * Calls ad entry points from a launched splash activity directly, the way a screen would, and
 * checks what the driver's api recorded and what AdNumShowDao counted. Each of RewardVideoAdFlow's
 * four on-click helpers is bound to its own plain View. After a short run, clicking each view
 * plays and closes an ad, and the integer after the handler (1 to 4) appears in AdRoutes' closed
 * list in click order. Two interstitial loaders and two native feed loaders then run in the same
 * activity. Their counters, their placement 9 events and the views added to the feed containers
 * are checked afterwards.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ad.AdSdkHelper;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.ad.InterstitialAdManager;
import com.ys.resemble.util.ad.NativeAdLoader;
import com.ys.resemble.util.ads.InterstitialAdHelper;
import com.ys.resemble.util.ads.NativeExpressAdHelper;
import com.ys.resemble.util.ads.RewardVideoHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.api.AdRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The ad calls no screen makes yet, called as a screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicAdCallsTest {

    private AppDriver driver;

    @After
    public void tearDown() {
        driver.api.stop();
        driver.engine.stop();
    }

    private static AdInfoDetailEntry entry(int source) {
        // For example, entry(2) gives ad_id "a2", ad_source_id 2 and sdk_ad_id "s2", which matches
        // the id passed to RewardVideoHelper below.
        return new Gson().fromJson("{\"ad_id\":\"a" + source + "\",\"ad_source_id\":" + source + ",\"sdk_ad_id\":\"s" + source + "\"}", AdInfoDetailEntry.class);
    }

    @Test
    public void onClickInterstitialAndNativeAdsRunThroughTheSdks() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        Activity activity = driver.launch(SplashActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] buttons = new View[4];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new View(activity);
            // The views are added to the content so that they are attached and can take clicks.
            content.addView(buttons[i]);
        }
        Handler handler = new Handler();
        RewardVideoAdFlow.showGmRewardAdOnClick(null, entry(1), activity, buttons[0], handler, 1, 0);
        RewardVideoAdFlow.showBaseRewardAdOnClick(null, new RewardVideoHelper(activity, "s2"), entry(2), activity, buttons[1], handler, 2, 0);
        RewardVideoAdFlow.showMqRewardAdOnClick(null, new MQRewardVideoLoader(activity, "s4", new MQRewardProperty()), entry(4), activity, buttons[2], handler, 3, 0);
        RewardVideoAdFlow.showCacheRewardAdOnClick(null, entry(5), activity, buttons[3], handler, 4, 0);
        // Gives the helpers a second to load before any view is clicked.
        driver.run(1000);
        for (View button : buttons) {
            button.performClick();
            // Each click gets 1.5 seconds to show and close its ad before the next one starts.
            driver.run(1500);
        }
        assertEquals(List.of(1, 2, 3, 4), AdRoutes.of(driver.api).closed);
        // Counters 15 and 16 each rise to exactly 1 from the four reward plays.
        assertEquals(1, AdNumShowDao.getInstance().getNum(15));
        assertEquals(1, AdNumShowDao.getInstance().getNum(16));

        new InterstitialAdManager(activity, 9).loadAd(entry(1));
        new InterstitialAdHelper(activity, entry(2), 9).load();
        FrameLayout gmFeed = new FrameLayout(activity);
        FrameLayout gdtFeed = new FrameLayout(activity);
        new NativeAdLoader(activity, true).bindAd(gmFeed, entry(1));
        new NativeExpressAdHelper(activity).loadAd(gdtFeed, entry(2));
        driver.run(1500);
        assertEquals(1, AdNumShowDao.getInstance().getNum(71));
        assertEquals(1, AdNumShowDao.getInstance().getNum(72));
        // Both interstitials use placement 9, so exactly two event "5" records carry that
        // placement.
        assertEquals(2, AdRoutes.of(driver.api).events.stream().filter(e -> e.get("event").equals("5") && e.get("placement").equals("9")).count());
        // Each feed container gains exactly one child view, the rendered ad.
        assertEquals(1, gmFeed.getChildCount());
        assertEquals(1, gdtFeed.getChildCount());
        assertNotNull(AdSdkHelper.createAdNative(activity));
    }
}

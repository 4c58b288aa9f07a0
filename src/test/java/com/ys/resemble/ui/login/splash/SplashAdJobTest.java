/*
 * Checks the splash-screen ads that come from the served app config: a full-screen ad at position
 * 11, a list of position-1 ads shown in turn, a tap on a URL ad, and the splash ad shown when the
 * app returns to the front. setUp stores consent, a set profile and the first-splash flag, both
 * locally and on the user record, so each launch ends on MainActivity and only the ad handling
 * differs. config writes the entries before a test launches, and ad reads the text of the view
 * added to a container.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.ads.AdStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash ads: the position-11 full-screen ad, the position-1 list with its URL jump, and the
 * splash ad on coming back to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        AppPrefs.setFirstSplashEnter(1);
        driver.api.user().addProperty("is_update_user", 1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
        // loadMillis is a static field shared across tests, so it is put back to 500 after every
        // test, including the one that raises it.
        AdStandIn.loadMillis = 500;
    }

    /**
     * Configures the position's entries, each a URL ad of its SDK ad id.
     */
    private void config(String position, String... ids) {
        JsonArray entries = new JsonArray();
        for (String id : ids) {
            JsonObject entry = new JsonObject();
            // Every entry uses ad source 2 and jump type 3, the combination the tap test expects
            // to open jump_url in a view intent.
            entry.addProperty("ad_source_id", 2);
            entry.addProperty("sdk_ad_id", id);
            entry.addProperty("jump_type", 3);
            entry.addProperty("jump_url", "https://example.com/ad/" + id);
            entries.add(entry);
        }
        driver.api.appConfig.add(position, entries);
    }

    private static String ad(Activity activity, int container, int index) {
        // Ads are identified by the text of the view at that index in the container, which carries
        // the entry's sdk_ad_id.
        return ((TextView) ((ViewGroup) activity.findViewById(container)).getChildAt(index)).getText().toString();
    }

    @Test
    public void theFullScreenAdShowsThenHome() {
        config("ad_position_11", "full");
        assertTrue(driver.launch(SplashActivity.class) instanceof MainActivity);
        // driver.chain lists the launched activities in order, and index 1 must be the full-screen
        // ad screen.
        assertTrue(driver.chain.get(1) instanceof SplashADSetFullActivity);
        assertEquals("full", ad(driver.chain.get(1), R.id.flContainer, 0));
    }

    @Test
    public void theAdListShowsEachAdThenHome() {
        config("ad_position_1", "one", "two");
        assertTrue(driver.launch(SplashActivity.class) instanceof MainActivity);
        // The chain has only two entries because both list ads show inside the splash's
        // root_layout, as children 1 and 2, rather than as screens of their own.
        assertEquals(2, driver.chain.size());
        assertEquals("one", ad(driver.chain.get(0), R.id.root_layout, 1));
        assertEquals("two", ad(driver.chain.get(0), R.id.root_layout, 2));
    }

    @Test
    public void aTapOnAUrlAdOpensItsUrl() {
        config("ad_position_1", "one");
        // A 6 s load keeps the splash up long enough to tap it; the loop below waits until the
        // first ad view is attached as the root's second child.
        AdStandIn.loadMillis = 6000;
        Activity splash = driver.launch(SplashActivity.class);
        ViewGroup root = splash.findViewById(R.id.root_layout);
        while (root.getChildCount() < 2) {
            driver.run(50);
        }
        driver.run(100);
        root.performClick();
        // The click must leave a started ACTION_VIEW intent whose data is the entry's jump URL.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/ad/one", intent.getDataString());
    }

    @Test
    public void comingBackToTheFrontShowsTheSplashAd() {
        config("ad_position_1", "back");
        AppPrefs.setFirstSplashEnter(0);
        // With background_ad_time set to 1, the 1.5 s of stopped time below is long enough for the
        // return to the front to show the splash ad.
        driver.api.appConfig.addProperty("background_ad_time", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = driver.launch(SplashActivity.class);
        // Reads the activity's private Instrumentation so that the stop and start calls below go
        // through the same object the activity uses.
        Instrumentation instrumentation = ReflectionHelpers.getField(main, "mInstrumentation");
        // Every activity in the chain is stopped, so the whole app looks as if it were in the
        // background.
        for (Activity activity : driver.chain) {
            instrumentation.callActivityOnStop(activity);
        }
        driver.run(1500);
        instrumentation.callActivityOnStart(main);
        Activity splashAd = driver.settle();

        assertTrue(splashAd instanceof SplashAdActivity);
        assertEquals("back", ad(splashAd, R.id.flContainer, 0));
        assertTrue(splashAd.isFinishing());
        // jumpDone must be true and the splash ad must be finishing: it moved on after showing,
        // and the chain grew to three entries.
        assertTrue(ReflectionHelpers.<Boolean>getField(splashAd, "jumpDone"));
        assertEquals(3, driver.chain.size());
    }
}

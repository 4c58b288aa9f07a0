/*
 * Checks the detail screen's ad gate under Robolectric. setUp marks the day's plays as used by
 * setting the play count to the maximum. open writes ad entries for a position into the api's app
 * config, launches from the splash screen and opens video 2's detail; it must come before the
 * other helpers. AdStandIn's static switches changed by a test are put back in tearDown, since
 * they outlive the test instance.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import me.goldze.mvvmhabit.bus.RxBus;
import standin.ads.AdStandIn;
import standin.api.AdRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The detail screen's player ad once the day's free plays are used up, and the free-viewing
 * offer.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdJobTest {

    private AppDriver driver;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPlayViewNum(AppPrefs.getMaxViewNum());
    }

    @After
    public void tearDown() {
        driver.api.stop();
        AdStandIn.failLoads = false;
        AdStandIn.errorCode = AdStandIn.ERROR_CODE;
        AdStandIn.loadMillis = 500;
    }

    /**
     * Configures the position's entries of the sources and opens video 2's detail screen.
     */
    private void open(String position, int... sources) {
        StringBuilder entries = new StringBuilder("[");
        for (int source : sources) {
            // Builds one JSON object per source, with a comma before every one but the first: only
            // the opening bracket is present before the first, so the length is 1. Sources 1 and 2
            // give
            // [{"ad_id":"a1","ad_source_id":1,"sdk_ad_id":"s1"},{"ad_id":"a2","ad_source_id":2,"sdk_ad_id":"s2"}].
            entries.append(entries.length() > 1 ? "," : "").append("{\"ad_id\":\"a").append(source)
                    .append("\",\"ad_source_id\":").append(source).append(",\"sdk_ad_id\":\"s").append(source).append("\"}");
        }
        // The entries are added before launch, so they are in place when the app starts.
        driver.api.appConfig.add(position, JsonParser.parseString(entries + "]"));
        Activity home = driver.launch(SplashActivity.class);
        home.startActivity(new Intent(home, VideoPlayDetailActivity.class).putExtra("id", 2));
        detail = driver.settle();
    }

    private String playing() {
        // The player's title stays null until an episode is let through the gate.
        return ((VideoPlayerView) detail.findViewById(R.id.video_player)).getTitle();
    }

    private View top() {
        // The last window root is taken as the one most recently shown, such as the free-viewing
        // offer.
        List<View> roots = AppDriver.windowRoots();
        return roots.get(roots.size() - 1);
    }

    @Test
    public void eachSourcesPlayerAdLetsTheEpisodePlayOn() {
        open("ad_position_4", 1, 2, 4, 5);
        // Each of the four sources gates one episode. Selecting the episode leaves the player
        // empty, and tapping the ad lets it play within the 2000 ms run, which outlasts the
        // default 500 ms load.
        for (int episode = 0; episode < 4; episode++) {
            RxBus.getDefault().post(new EpisodeSelectedEvent(episode));
            assertNull(playing());
            detail.findViewById(R.id.iv_ad_click_player).performClick();
            driver.run(2000);
            assertEquals("电视剧2 第" + (episode + 1) + "集", playing());
            assertEquals(View.GONE, detail.findViewById(R.id.ll_ad_player).getVisibility());
        }
        // Every episode played through an ad still counts: four plays raise the count by 4.
        assertEquals(AppPrefs.getMaxViewNum() + 4, AppPrefs.getPlayViewNum());
    }

    @Test
    public void aFailedOrTimedOutLoadLeavesItGated() {
        open("ad_position_4", 2);
        AdStandIn.failLoads = true;
        detail.findViewById(R.id.iv_ad_click_player).performClick();
        driver.run(1000);
        assertNull(playing());

        AdStandIn.failLoads = false;
        // A 9000 ms load is still pending after 8500 ms, so nothing plays and the ad layout stays
        // shown. The api has also recorded an event 6 for placement 4.
        AdStandIn.loadMillis = 9000;
        detail.findViewById(R.id.iv_ad_click_player).performClick();
        driver.run(8500);
        assertNull(playing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ad_player).getVisibility());
        assertTrue(AdRoutes.of(driver.api).events.stream().anyMatch(e -> e.get("event").equals("6") && e.get("placement").equals("4")));
    }

    @Test
    public void groMoresNoFillCodeShowsTheErrorCodeNotice() {
        open("ad_position_4", 1);
        AdStandIn.failLoads = true;
        AdStandIn.errorCode = 40016;
        // Error code 40016 on a failed load brings up a notice dialog and stores 1 as the ad error
        // code. Confirming the dialog closes it and leaves the episode gated.
        detail.findViewById(R.id.iv_ad_click_player).performClick();
        driver.run(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, AppPrefs.getAdErrorCode());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        assertNull(playing());
    }

    @Test
    public void theFreeViewingOfferGrantsFreeViewingTime() {
        // The offer's position 12 is configured alongside position 4, both before launch.
        driver.api.appConfig.add("ad_position_12", JsonParser.parseString("[{\"ad_id\":\"f\",\"ad_source_id\":4,\"sdk_ad_id\":\"s12\"}]"));
        open("ad_position_4", 2);
        detail.findViewById(R.id.tv_free).performClick();
        top().findViewById(R.id.tv_sure).performClick();
        driver.run(2000);
        // The grant must reach more than 29 minutes ahead: 29 * 60000 = 1,740,000 ms past now.
        assertTrue(AppPrefs.getAdViewTime() > System.currentTimeMillis() + 29 * 60000L);
        assertEquals("电视剧2 第1集", playing());
        // Within the free time, the next episode plays at once without the gate.
        RxBus.getDefault().post(new EpisodeSelectedEvent(1));
        assertEquals("电视剧2 第2集", playing());
    }
}

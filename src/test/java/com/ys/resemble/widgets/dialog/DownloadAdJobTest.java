/*
 * Tests the reward ad that restores download allowance when none is left. start writes
 * ad_position_5 entries into the server's app config, opens video 2's detail screen from home, and
 * waits for it to settle. tapEpisode opens the download popup, taps the first episode and returns
 * the top window root, which is either the reward prompt or the popup itself. The tests confirm
 * the prompt through tv_sure, run the driver and then check the stored download count, toasts,
 * AdNumShowDao counters and per-source events. AdStandIn's failLoads and loadMillis shape how ads
 * load, and tearDown restores them to false and 500.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ads.AdStandIn;
import standin.api.AdRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The download allowance ad: with no downloads left, an episode tap on the detail screen's
 * download popup offers a reward ad of the ad_position_5 entries in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadAdJobTest {

    private AppDriver driver;
    /**
     * This value is copied into every entry's new_user_has_ad, so a test has to change it before
     * calling start.
     */
    private int newUserHasAd = 1;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        // is_update_user is set both locally and on the server's user, so both sides agree.
        AppPrefs.setIsUpdateUser(1);
        driver.api.user().addProperty("is_update_user", 1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
        driver.engine.stop();
        AdStandIn.failLoads = false;
        AdStandIn.loadMillis = 500;
    }

    /**
     * Configures the entries (source id, daily cap) and opens video 2's detail screen.
     */
    private void start(int... sourcesAndCaps) {
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < sourcesAndCaps.length; i += 2) {
            // For example, start(1, 0) yields
            // [{"ad_id":"a1","ad_source_id":1,"sdk_ad_id":"s1","num":0,"new_user_has_ad":1}];
            // arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException.
            entries.append(i == 0 ? "[" : ",").append(String.format("{\"ad_id\":\"a%1$d\",\"ad_source_id\":%1$d,\"sdk_ad_id\":\"s%1$d\",\"num\":%2$d,\"new_user_has_ad\":%3$d}",
                    sourcesAndCaps[i], sourcesAndCaps[i + 1], newUserHasAd));
        }
        driver.api.appConfig.add("ad_position_5", JsonParser.parseString(entries + "]"));
        Activity home = driver.launch(SplashActivity.class);
        home.startActivity(new Intent(home, VideoPlayDetailActivity.class).putExtra("id", 2));
        driver.settle();
    }

    /**
     * Opens the download popup and taps the first episode; returns the window on top.
     */
    private View tapEpisode() {
        driver.current().findViewById(R.id.tv_download).performClick();
        // Gives the popup 700 ms to open before its list is read.
        driver.run(700);
        RecyclerView list = top().findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.run(100);
        return top();
    }

    private View top() {
        // The last root is the window added most recently, which is the one on top.
        List<View> roots = AppDriver.windowRoots();
        return roots.get(roots.size() - 1);
    }

    private long count(int event, int source) {
        // Event codes and source ids are stored as strings, so both are compared as strings.
        return AdRoutes.of(driver.api).events.stream().filter(e -> e.get("event").equals(String.valueOf(event))
                && e.get("ad_source_id").equals(String.valueOf(source))).count();
    }

    @Test
    public void eachSourceInTurnShowsItsAdAndTheClosedAdGrantsTheDownloads() {
        start(1, 0, 2, 0, 4, 0, 5, 0);
        // The entries are listed as 1, 2, 4 and 5, yet the turns go 2, 4, 5, 1, and each turn
        // expects its own counter (10, 30, 103, 9) to reach 1.
        int[][] sourcesAndCounters = {{2, 10}, {4, 30}, {5, 103}, {1, 9}};
        for (int[] turn : sourcesAndCounters) {
            // Resetting the allowance to 0 on each turn makes every tap bring up the prompt.
            AppPrefs.setAdMyDownloadNum(0);
            View prompt = tapEpisode();
            prompt.findViewById(R.id.tv_sure).performClick();
            driver.run(2000);
            assertFalse(prompt.isAttachedToWindow());
            assertEquals(2, AppPrefs.getAdMyDownloadNum());
            assertEquals("已获取2次下载次数", ShadowToast.getTextOfLatestToast());
            assertEquals(1, AdNumShowDao.getInstance().getNum(turn[1]));
            assertEquals(1, count(5, turn[0]));
        }
    }

    @Test
    public void anEntryWithoutAdsForNewUsersDownloadsAtOnce() {
        // With new_user_has_ad 0, the tap starts the download at once, so the popup stays on top
        // and no event 2 is sent for source 4.
        newUserHasAd = 0;
        start(4, 0);
        View list = tapEpisode();
        driver.run(2000);
        assertNotNull(list.findViewById(R.id.rv_list));
        assertEquals(1, VideoDownloadDao.getInstance().queryHistory().size());
        assertEquals(0, count(2, 4));
    }

    @Test
    public void failedLoadsGrantTheDownloadsOnEverySecondFailure() {
        start(1, 0);
        AdStandIn.failLoads = true;
        View prompt = tapEpisode();
        // The first failed load closes the prompt and shows a toast but grants nothing.
        driver.run(1000);
        assertFalse(prompt.isAttachedToWindow());
        assertEquals("视频广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppPrefs.getAdMyDownloadNum());
        tapEpisode();
        driver.run(1000);
        // The second failure grants 2 downloads and sets the failure count back to 0; both failed
        // loads report event 1.
        assertEquals(2, AppPrefs.getAdMyDownloadNum());
        assertEquals(0, AppPrefs.getAdMyDownloadNumFail());
        assertEquals(2, count(1, 1));
    }

    @Test
    public void theRotationWrapsPastCappedSourcesAndEndsWhenAllAreCapped() {
        start(1, 1, 2, 1, 4, 1);
        // With the stored index at 2 and one counter already at its cap of 1, the ad shown is
        // source 2's, counted under 24.
        AdNumShowDao.getInstance().updateDownloadIndex(2);
        AdNumShowDao.getInstance().updateDownloadWxNum(1);
        tapEpisode().findViewById(R.id.tv_sure).performClick();
        driver.run(2000);
        assertEquals(1, count(5, 2));
        assertEquals(1, AdNumShowDao.getInstance().getNum(24));

        // With this third counter capped too, no source is left, so the tap goes straight to the
        // download and the popup stays on top.
        AdNumShowDao.getInstance().updateDownloadThirdNum(1);
        AppPrefs.setAdMyDownloadNum(0);
        assertNotNull(tapEpisode().findViewById(R.id.rv_list));
        driver.run(2000);
        assertEquals(1, AdRoutes.of(driver.api).events.stream().filter(e -> e.get("event").equals("2")).count());
    }

    @Test
    public void theGmAdPlaysWhetherItIsCachedBeforeOrAfterTheTap() {
        start(1, 0);
        View prompt = tapEpisode();
        // Waiting before confirming lets the first ad load and cache before the tap.
        driver.run(1000);
        prompt.findViewById(R.id.tv_sure).performClick();
        driver.run(1000);
        assertEquals(2, AppPrefs.getAdMyDownloadNum());

        AppPrefs.setAdMyDownloadNum(0);
        // With a 3-second load, the confirm arrives first, so ll_loading shows until the ad
        // arrives and then plays it.
        AdStandIn.loadMillis = 3000;
        prompt = tapEpisode();
        prompt.findViewById(R.id.tv_sure).performClick();
        driver.run(100);
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.ll_loading).getVisibility());
        driver.run(4000);
        assertFalse(prompt.isAttachedToWindow());
        assertEquals(2, AppPrefs.getAdMyDownloadNum());
        assertEquals(2, count(5, 1));
        // Both plays report event 5, and neither reports event 6, because neither load ran past
        // the wait.
        assertEquals(0, count(6, 1));
    }

    @Test
    public void aLoadOutlastingTheWaitTimesOutOnceAndCountsAsAFailure() {
        start(1, 0, 2, 0, 4, 0, 5, 0);
        // A 20-second load outlasts the wait, so after 10.5 seconds each prompt has closed with a
        // single event 6.
        AdStandIn.loadMillis = 20000;
        for (int source : new int[]{2, 4, 5, 1}) {
            AppPrefs.setAdMyDownloadNum(0);
            View prompt = tapEpisode();
            prompt.findViewById(R.id.tv_sure).performClick();
            driver.run(10500);
            assertFalse(prompt.isAttachedToWindow());
            assertEquals(1, count(6, source));
        }
        // After four timeouts, each counted as a failure, the stored allowance is 2.
        assertEquals(2, AppPrefs.getAdMyDownloadNum());
        driver.run(15000);
        // Loads that finish after their timeout report no event 2.
        assertEquals(0, AdRoutes.of(driver.api).events.stream().filter(e -> e.get("event").equals("2")).count());
    }
}

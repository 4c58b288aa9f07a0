/*
 * Launches the app from the splash screen for a user whose server record has is_update_user set,
 * then checks the main screen. The checks cover bottom tabs that hide and show retained fragments,
 * home's inner feed tabs, and the mine page's entries to the test list and the avatar picker. They
 * also cover a clipboard video link that offers that video in a popup, and an app notice shown at
 * most once a day. Popups are found by scanning window roots for a view id, so a dismissed popup
 * reads as null. Each test gets a new driver and stops its API server afterwards.
 */
package com.ys.resemble.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.homecontent.HomeFragment;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.ui.mine.TestActivity;
import com.ys.resemble.ui.mine.UpdateHeadActivity;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.ClipboardReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The main screen from the launcher, for a user whose profile is set: tabs, the mine page's
 * entries, the clipboard's video link and the app notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPrivacyPolicy(1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    private MainActivity launch() {
        // The launch is expected to end on MainActivity; any other final screen makes the cast
        // throw.
        return (MainActivity) driver.launch(SplashActivity.class);
    }

    /**
     * The shown popup window holding a view with the id, or null.
     */
    private static View popup(int id) {
        for (View root : AppDriver.windowRoots()) {
            // Only attached roots count, so a popup that has been dismissed is not found.
            if (root.isAttachedToWindow() && root.findViewById(id) != null) {
                return root;
            }
        }
        return null;
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private void openMine(MainActivity main) {
        ((android.view.ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // Child 3 of the bottom tab bar is the mine tab. The 200 ms run lets the fragment switch
        // and its views settle.
        driver.run(200);
    }

    @Test
    public void tabsSwitchBetweenHomeAndMineAndTheHomeFeeds() {
        MainActivity main = launch();
        FragmentManager manager = main.getSupportFragmentManager();
        HomeFragment home = (HomeFragment) manager.findFragmentByTag("HomeFragment");
        assertTrue(home.isVisible());

        openMine(main);
        assertTrue(manager.findFragmentByTag("MineFragment").isVisible());
        assertTrue(home.isHidden());
        ((android.view.ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0).performClick();
        driver.run(200);
        // Tabs hide and show fragments instead of replacing them, so returning to home finds the
        // identical instance.
        assertSame(home, manager.findFragmentByTag("HomeFragment"));
        assertTrue(home.isVisible());

        FragmentManager feeds = home.getChildFragmentManager();
        assertTrue(feeds.findFragmentByTag("HomeRecommendMultipleListFragment").isVisible());
        ((com.google.android.material.tabs.TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab 2 of home's own tab layout shows the content list and hides the recommend list, both
        // in home's child fragment manager.
        driver.run(200);
        assertTrue(feeds.findFragmentByTag("HomeContentListFragment").isVisible());
        assertTrue(feeds.findFragmentByTag("HomeRecommendMultipleListFragment").isHidden());
    }

    @Test
    public void mineEntriesOpenTheTestListAndTheAvatarPicker() {
        AppPrefs.setIsUserSex("男");
        MainActivity main = launch();
        openMine(main);
        main.findViewById(R.id.tv_test).performClick();
        Activity test = driver.settle();
        assertTrue(test instanceof TestActivity);
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(5, rows.getAdapter().getItemCount());
        // The test screen's content is one RecyclerView with five rows, and row 2 shows the sex
        // stored before launch.
        assertEquals("性别：男", ((TextView) rows.getChildAt(2)).getText().toString());

        main.findViewById(R.id.tv_head).performClick();
        assertTrue(driver.settle() instanceof UpdateHeadActivity);
    }

    @Test
    public void avatarSelectionIsSingleAndSaved() {
        AppPrefs.setUserHeadUrl("头像2");
        MainActivity main = launch();
        openMine(main);
        main.findViewById(R.id.tv_head).performClick();
        Activity picker = driver.settle();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // With 头像2 stored, row 1 starts selected, so row i stands for 头像(i + 1). Clicking row 4
        // leaves it the only selected row of the six, and saving stores 头像5 and finishes the
        // picker.
        assertTrue(list.getChildAt(1).isSelected());

        list.getChildAt(4).performClick();
        driver.run(100);
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 4, list.getChildAt(i).isSelected());
        }
        picker.findViewById(R.id.tv_save).performClick();
        assertEquals("头像5", AppPrefs.getUserHeadUrl());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aVideoLinkOnTheClipboardOffersThatVideo() {
        // The marker #video#7#@# inside other text points at video 7. The popup names it 综艺7, and
        // its submit button opens the detail screen with id 7 and closes the popup.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "快来看 #video#7#@#"));
        launch();
        View popup = popup(R.id.tv_feedback_submit);
        assertEquals("综艺7", ((TextView) popup.findViewById(R.id.tv_name)).getText().toString());

        popup.findViewById(R.id.tv_feedback_submit).performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(7, detail.getIntent().getIntExtra("id", 0));
        assertNull(popup(R.id.tv_feedback_submit));
    }

    @Test
    public void closingTheVideoPopupClearsTheClipboard() {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "#video#3#@#"));
        launch();
        // Closing the popup clears the clipboard, so the later launch has no link to offer.
        popup(R.id.tv_feedback_submit).findViewById(R.id.iv_feedback_close).performClick();
        assertNull(popup(R.id.tv_feedback_submit));
        assertEquals("", ClipboardReader.readText(RuntimeEnvironment.getApplication()));
        launch();
        assertNull(popup(R.id.tv_feedback_submit));
    }

    /**
     * Adds a closable app_notice with jump_type 1 and jump_url "5" to the server config; the
     * notice's button turns these into opening video 5.
     */
    private void notice(int id) {
        JsonObject notice = new JsonObject();
        notice.addProperty("notice_id", id);
        notice.addProperty("content", "公告" + id);
        notice.addProperty("btn_content", "去看看");
        notice.addProperty("is_allow_close", 1);
        notice.addProperty("jump_type", 1);
        notice.addProperty("jump_url", "5");
        // JsonObject.add replaces any earlier app_notice, so notice(2) swaps notice 1 for one with
        // a new id.
        driver.api.appConfig.add("app_notice", notice);
    }

    @Test
    public void theNoticeShowsOnceADayAndItsButtonOpensTheVideo() {
        notice(1);
        launch();
        View popup = popup(R.id.tv_submit);
        assertEquals("公告1", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        popup.findViewById(R.id.tv_submit).performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(5, detail.getIntent().getIntExtra("id", 0));
        assertNull(popup(R.id.tv_submit));

        launch();
        // The notice was already seen today, so a second launch on the same day shows nothing.
        assertNull(popup(R.id.tv_submit));
        // A new day shows it again, and so does a new notice on the same day.
        AppPrefs.setDayTime("2000-01-01");
        launch();
        // The stored day is no longer today, so the notice shows again. This time it is closed
        // with its close button.
        popup(R.id.tv_submit).findViewById(R.id.iv_feedback_close).performClick();
        assertNull(popup(R.id.tv_submit));
        notice(2);
        launch();
        // A notice with a different notice_id is shown on the same day, even though one was
        // already seen that day.
        assertNotNull(popup(R.id.tv_submit));
    }
}

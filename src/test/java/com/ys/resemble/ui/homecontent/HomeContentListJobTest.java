/*
 * Checks the all-videos list under Robolectric: setUp launches from the splash screen, selects the
 * home page's third tab, and keeps the list's RecyclerView and the view model bound to the
 * fragment's root view. Tests act on the RecyclerView and read results from the view model's
 * items. Each test gets a fresh AppDriver, whose api is stopped afterwards.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.databinding.FragmentHomeContentListBinding;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The plain list of all videos from the launcher: pages as it scrolls, a tap opens the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentListJobTest {

    private AppDriver driver;
    private RecyclerView list;
    private HomeContentListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        Activity main = driver.launch(SplashActivity.class);
        assertTrue(main instanceof MainActivity);
        // The home page's third tab, 全部.
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Advances the driver by 1000 ms so the tab's child fragment exists and its first page has
        // loaded before it is looked up by tag.
        driver.run(1000);
        Fragment fragment = home.getChildFragmentManager().findFragmentByTag("HomeContentListFragment");
        list = fragment.getView().findViewById(R.id.recycler_view);
        viewModel = ((FragmentHomeContentListBinding) DataBindingUtil.getBinding(fragment.getView())).getViewModel();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    @Test
    public void tappingARowOpensItsDetail() {
        // The first page holds 12 rows; adapter position 2 is the third row, and its detail must
        // receive id 3.
        assertEquals(12, viewModel.items.size());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(3, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAllAreShown() {
        // Position 11 is the last row of the first page, so reaching it loads a second page of 12:
        // 12 becomes 24.
        list.scrollToPosition(11);
        driver.run(1000);
        assertEquals(24, viewModel.items.size());
        // Four more scrolls to the end. The count must stop at 48 with video 48 last, so once
        // every video is shown, further scrolls add nothing.
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(viewModel.items.size() - 1);
            driver.run(1000);
        }
        assertEquals(48, viewModel.items.size());
        assertEquals(48, viewModel.items.get(47).video.getId());
    }
}

/*
 * Exercises the home recommend feed under Robolectric. setUp launches from the splash screen and,
 * without any tab change, finds the recommend fragment under the home fragment along with its
 * data-bound view model. row looks up the fragment's RecyclerView again on each call, scrolls the
 * position into view and waits 200 ms. Tests tap rows and nested cells, then check the opened
 * activity's extras or the view model's items and block state.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.databinding.FragmentHomeRecommendMultipleListBinding;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The home recommend feed from the launcher: the rows per module style, taps, "more", "change
 * batch" and the placeholder slot.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendJobTest {

    private AppDriver driver;
    private HomeRecommendMultipleListFragment fragment;
    private HomeRecommendMultipleListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        Activity main = driver.launch(SplashActivity.class);
        assertTrue(main instanceof MainActivity);
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // It is attached right after launch, with no tab selected.
        fragment = (HomeRecommendMultipleListFragment) home.getChildFragmentManager().findFragmentByTag("HomeRecommendMultipleListFragment");
        viewModel = ((FragmentHomeRecommendMultipleListBinding) DataBindingUtil.getBinding(fragment.getView())).getViewModel();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    /**
     * The feed's row at the position, scrolled into view.
     */
    private View row(int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        driver.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingABlockVideoOpensItsDetail() {
        // Row 0 is a block whose inner list shows four videos; its first card is video 6.
        RecyclerView videos = row(0).findViewById(R.id.recycler_view);
        assertEquals(4, videos.getAdapter().getItemCount());
        videos.getChildAt(0).performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(6, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void eachModuleStyleBuildsItsRows() {
        StringBuilder kinds = new StringBuilder();
        for (Object item : viewModel.items) {
            // Each item adds two letters: its class's simple name with RecommendVideo and then
            // Recommend removed, cut to its first two characters. RecommendVideoItem becomes Item
            // and adds It; RecommendBlockViewModel becomes BlockViewModel and adds Bl.
            kinds.append(item.getClass().getSimpleName().replace("RecommendVideo", "").replace("Recommend", ""), 0, 2);
        }
        // 25 items: a block, a To row, then Ti rows before a group of three De, nine It, three Ce
        // and four Si. Indices 7 to 15 are the It rows, so index 15 is the ninth.
        assertEquals("BlToTiDeDeDeTi" + "It".repeat(9) + "TiCeCeCeTiSiSiSiSi", kinds.toString());
        // Topic 4 has 8 videos for 9 slots: the last slot is a placeholder; tapping it reloads.
        RecommendVideoItem last = (RecommendVideoItem) viewModel.items.get(15);
        assertTrue(last.placeholderVisible.get());
        assertFalse(((RecommendVideoItem) viewModel.items.get(14)).placeholderVisible.get());
        Object first = viewModel.items.get(0);
        // Tapping the placeholder reloads the feed: item 0 becomes a new object while the count
        // stays at 25.
        row(15).performClick();
        driver.run(1000);
        assertNotSame(first, viewModel.items.get(0));
        assertEquals(25, viewModel.items.size());
    }

    @Test
    public void changeBatchReplacesTheBlockVideosInPlaceAndMoreOpensTheModule() {
        RecommendBlockViewModel block = (RecommendBlockViewModel) viewModel.items.get(0);
        // Kept to check that change batch refills this same list object instead of replacing it.
        List<RecommendVideoEntryViewModel> videos = block.videoItems;
        // The first batch is 6, 12, 18, 24, and the change brings the next four multiples of 6,
        // from 30 to 48.
        assertEquals("6,12,18,24", block.videoIds);
        row(0).findViewById(R.id.tv_change).performClick();
        driver.run(1000);
        assertSame(videos, block.videoItems);
        assertEquals("30,36,42,48", block.videoIds);
        RecyclerView cells = row(0).findViewById(R.id.recycler_view);
        assertEquals("电视剧30", ((TextView) cells.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // More opens the module list with the block's module id 1 and its title as extras.
        row(0).findViewById(R.id.tv_more).performClick();
        Activity more = driver.settle();
        assertTrue(more instanceof VideoMoreListActivity);
        assertEquals(1, more.getIntent().getIntExtra("videoModuleId", 0));
        assertEquals("专题1", more.getIntent().getStringExtra("videoTitle"));
    }

    @Test
    public void tappingATopicOpensTheVideoItShows() {
        View topic = row(1);
        assertEquals("电影1", ((TextView) topic.findViewById(R.id.tv_name)).getText().toString());
        topic.performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(1, detail.getIntent().getIntExtra("id", 0));
    }
}

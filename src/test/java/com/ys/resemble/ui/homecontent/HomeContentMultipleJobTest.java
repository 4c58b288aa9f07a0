/*
 * Covers the multi-block home feed under Robolectric. openFeed launches from the splash screen and
 * selects the home page's second tab. It takes the fragment's root view, which is itself the
 * RecyclerView, and the view model from that view's data binding, so it must run before row is
 * used. The helpers find a row by scrolling it into view, the first nested RecyclerView of a
 * block, or the clickable ancestor of a shown text; click taps a view and returns the activity the
 * driver settles on.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.databinding.ActivityVideoMoreListBinding;
import com.ys.resemble.databinding.FragmentHomeContentMultipleListBinding;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home content feed from the launcher, on the main screen's 精选 tab: blocks by module type,
 * cards, "更多", "换一批", the banner and the specials. Topic t holds the videos whose id leaves
 * t - 1 divided by 6, and module t shows topic t.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentMultipleJobTest {

    private AppDriver driver;
    private RecyclerView list;
    private HomeContentMultipleListViewModel viewModel;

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

    private void openFeed() {
        Activity main = driver.launch(SplashActivity.class);
        assertTrue(main instanceof MainActivity);
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        driver.run(1000);
        list = (RecyclerView) home.getChildFragmentManager().findFragmentByTag("HomeContentMultipleListFragment").getView();
        viewModel = ((FragmentHomeContentMultipleListBinding) DataBindingUtil.getBinding(list)).getViewModel();
    }

    /**
     * The feed's row at position, scrolled into view.
     */
    private View row(int position) {
        // Scrolls first and waits 200 ms so the row is laid out; findViewHolderForAdapterPosition
        // only finds holders that are currently laid out.
        list.scrollToPosition(position);
        driver.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search in child order. It returns the block itself if it is a RecyclerView,
     * otherwise the first one found among its descendants, or null when there is none. A view that
     * is not a ViewGroup ends the loop at once through the instanceof check in its condition.
     */
    private static RecyclerView innerList(View block) {
        if (block instanceof RecyclerView) {
            return (RecyclerView) block;
        }
        for (int i = 0; block instanceof ViewGroup && i < ((ViewGroup) block).getChildCount(); i++) {
            RecyclerView found = innerList(((ViewGroup) block).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The clickable view holding the text shown under root.
     */
    private static View clickable(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used, so the text should be unique under root; an empty result
        // throws from get(0).
        View view = found.get(0);
        // Climbs to the nearest clickable ancestor, or stays on the view itself, so performClick
        // reaches the view that handles the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Activity click(View view) {
        view.performClick();
        // settle lets the app finish the tap and returns the activity then in front, which callers
        // check for type and extras.
        return driver.settle();
    }

    @Test
    public void blocksFollowTheModuleTypesAndACardOpensItsVideo() {
        openFeed();
        List<Class<?>> blocks = new ArrayList<>();
        List<Integer> layouts = new ArrayList<>();
        for (int i = 0; i < viewModel.items.size(); i++) {
            blocks.add(viewModel.items.get(i).getClass());
            layouts.add(list.getAdapter().getItemViewType(i));
        }
        // Six blocks, opening with the slide block. The layout list checks that the adapter's view
        // type for each block is that block's own layout id.
        assertEquals(Arrays.asList(HomeContentSlideViewModel.class, MultipleVideoBlockItem.class, HotVideoBlockItem.class,
                CategoryVideoBlockItem.class, NoTitleVideoBlockItem.class, SpecialListBlockItem.class), blocks);
        assertEquals(Arrays.asList(R.layout.item_home_content_multiple_slide, R.layout.item_home_content_multiple_new,
                R.layout.item_home_content_multiple_hot, R.layout.item_home_content_multiple_category,
                R.layout.item_home_content_multiple_no_title, R.layout.item_home_content_multiple_special_list), layouts);

        // The hot block shows topic 3: 2, 8, 14 ...
        Activity detail = click(innerList(row(2)).getChildAt(1));
        // Child 1 is the second card of the hot block, hence id 8 rather than 2.
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(8, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void moduleWithoutVideosGetsNoBlock() {
        // Clearing topic 3, which the hot block shows, leaves no videos for that module, so the
        // feed shrinks from six blocks to five.
        driver.api.catalog.topics.get(3).clear();
        openFeed();
        assertEquals(5, viewModel.items.size());
        for (Object block : viewModel.items) {
            assertFalse(block instanceof HotVideoBlockItem);
        }
    }

    @Test
    public void changeBatchReplacesTheBlockWithTheTopicsOtherVideos() {
        openFeed();
        MultipleVideoBlockItem block = (MultipleVideoBlockItem) viewModel.items.get(1);
        // Topic 2 holds the ids leaving 1 when divided by 6: 1, 7, 13, 19, 25, 31, 37, 43. The
        // first batch is its first six.
        assertEquals("1,7,13,19,25,31", block.videoIds);
        View change = clickable(row(1), "换一批");

        change.performClick();
        driver.run(1000);
        // The next batch holds only the two remaining ids, and the block's inner list shrinks to
        // two cards.
        assertEquals("37,43", block.videoIds);
        assertEquals(2, innerList(row(1)).getAdapter().getItemCount());
        assertEquals(43, block.items.get(1).video.getId());

        driver.run(1000);
        // With no videos left after 43, the next tap starts again from the first batch.
        change.performClick();
        driver.run(1000);
        assertEquals("1,7,13,19,25,31", block.videoIds);
    }

    @Test
    public void moreListsTheTopicPageByPageAndOpensAVideo() {
        openFeed();
        Activity more = click(clickable(row(1), "更多"));
        assertTrue(more instanceof VideoMoreListActivity);
        ActivityVideoMoreListBinding binding = DataBindingUtil.getBinding(((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("最新推荐", binding.getViewModel().title.get());
        // The more list pages topic 2: six videos on the first page, then the last two after
        // scrolling to position 5. That makes position 7 id 43.
        assertEquals(6, binding.getViewModel().items.size());

        binding.recyclerView.scrollToPosition(5);
        driver.run(1000);
        assertEquals(8, binding.getViewModel().items.size());
        binding.recyclerView.scrollToPosition(7);
        driver.run(1000);
        Activity detail = click(binding.recyclerView.findViewHolderForAdapterPosition(7).itemView);
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(43, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void bannerTurnsByItselfAndATapOpensTheShownVideo() {
        openFeed();
        ViewPager pager = (ViewPager) ((ViewGroup) row(0).findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(0, pager.getCurrentItem());
        // After 5100 ms with no touch, the pager has turned once, from page 0 to page 1.
        driver.run(5100);
        assertEquals(1, pager.getCurrentItem());

        // The banner shows topic 1: 6, 12, 18 ...; video 12 is named 动漫12.
        Activity detail = click(clickable(pager, "动漫12"));
        assertTrue(detail instanceof VideoPlayDetailActivity);
        assertEquals(12, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void categoryHeaderAndSpecialsOpenTheirSpecial() {
        openFeed();
        // The category block's header text leads to special 4, and the second card of the special
        // list block leads to special 2.
        Activity special = click(clickable(row(3), "分类精选"));
        assertTrue(special instanceof SpecialDetailNewActivity);
        assertEquals(4, special.getIntent().getIntExtra("id", 0));

        // Finishing the first special screen returns to the feed before row 5 is tapped.
        special.finish();
        special = click(innerList(row(5)).getChildAt(1));
        assertTrue(special instanceof SpecialDetailNewActivity);
        assertEquals(2, special.getIntent().getIntExtra("id", 0));
    }
}

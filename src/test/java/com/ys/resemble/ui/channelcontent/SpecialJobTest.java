/*
 * Checks the specials tab and the two special detail screens against the server's topic catalog.
 * openSpecials clicks bottom tab 2 and returns the fragment's data binding. The tests read and
 * drive that binding's view model items and refresh layout. They cover paging by four, a list that
 * ends on an empty page, refresh, a recreated fragment, a cache shown after a fresh process, and
 * the error view after a failed load. The navigation tests click list rows and take the activity
 * each click ends on.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.databinding.FragmentSpecialBinding;
import com.ys.resemble.ui.MainActivity;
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
 * The specials tab from the launcher and the special screens. The server has six specials (its
 * topics), four a page; special t holds the videos whose id leaves t - 1 divided by 6.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobTest {

    private AppDriver driver;
    private MainActivity main;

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

    private FragmentSpecialBinding openSpecials() {
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        driver.run(1000);
        // The binding is looked up from the fragment's root view, so the fragment must already
        // have its view.
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("SpecialFragment").getView());
    }

    private static List<String> names(FragmentSpecialBinding page) {
        List<String> names = new ArrayList<>();
        for (SpecialItemViewModel item : page.getViewModel().items) {
            names.add(item.specialList.getName());
        }
        return names;
    }

    /**
     * The row at the position of the list, scrolled into view.
     */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        driver.run(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(Activity screen) {
        // Both special screens put a container under the content root, and child 1 of that
        // container is the video list.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    private Activity click(View view) {
        view.performClick();
        return driver.settle();
    }

    @Test
    public void specialsPageByPageUntilTheEndAndRefreshStartsAgain() {
        main = (MainActivity) driver.launch(SplashActivity.class);
        FragmentSpecialBinding page = openSpecials();
        assertEquals(Arrays.asList("专题1", "专题2", "专题3", "专题4"), names(page));
        assertEquals("共8部影片", page.getViewModel().items.get(0).countText.get());

        assertTrue(page.refreshLayout.autoLoadMore());
        driver.run(1000);
        // Page two holds specials 5 and 6, which brings the list to six.
        assertEquals(6, page.getViewModel().items.size());
        // The third page is empty: the list has ended and loads no more.
        assertTrue(page.refreshLayout.autoLoadMore());
        driver.run(1000);
        // The empty third page marks the end, so a further load-more is refused.
        assertFalse(page.refreshLayout.autoLoadMore());

        assertTrue(page.refreshLayout.autoRefresh());
        driver.run(1000);
        // Refresh reloads page one, which resets the list to four and allows load-more again.
        assertEquals(4, page.getViewModel().items.size());
        assertTrue(page.refreshLayout.autoLoadMore());
    }

    @Test
    public void aRecreatedPageLoadsAgainAndLoadsMore() {
        main = (MainActivity) driver.launch(SplashActivity.class);
        openSpecials();
        Fragment special = main.getSupportFragmentManager().findFragmentByTag("SpecialFragment");
        // Detaching and attaching destroys and recreates the fragment's view. The page must fetch
        // page one again, and paging restarts from there.
        main.getSupportFragmentManager().beginTransaction().detach(special).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(special).commitNow();
        driver.run(1000);
        FragmentSpecialBinding page = DataBindingUtil.getBinding(special.getView());
        assertEquals(4, page.getViewModel().items.size());
        assertTrue(page.refreshLayout.autoLoadMore());
        driver.run(1000);
        assertEquals(6, page.getViewModel().items.size());
    }

    @Test
    public void theSpecialScreensOpenTheTappedVideo() {
        main = (MainActivity) driver.launch(SplashActivity.class);
        Activity special = click(row(openSpecials().recyclerSpecial, 1));
        assertTrue(special instanceof SpecialDetailNewActivity);
        // Row 1 is special 2, so the new-style detail screen opens with id 2.
        assertEquals(2, special.getIntent().getIntExtra("id", 0));
        Activity detail = click(row(list(special), 1));
        assertTrue(detail instanceof VideoPlayDetailActivity);
        // Special 2 holds the ids that leave 1 when divided by 6: 1, 7, 13 and so on. Row 1 is
        // therefore video 7.
        assertEquals(7, detail.getIntent().getIntExtra("id", 0));

        // The detail screen's specials open the older list: video 7 is in special 2.
        special = click(row(detail.findViewById(R.id.rv_special), 0));
        assertTrue(special instanceof SpecialDetailActivity);
        detail = click(row(list(special), 2));
        // In the older list, row 2 is 13, the third of 1, 7, 13.
        assertEquals(13, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theNextRunShowsTheCachedSpecialsBeforeTheServerAnswers() {
        main = (MainActivity) driver.launch(SplashActivity.class);
        openSpecials();
        // Removing topic 1 on the server shifts its next answer to 专题2 through 专题5, so the first
        // list shown can only come from the cache.
        driver.api.catalog.topics.remove(1);
        // Resets the app's in-memory state, while the cached specials stay available to the next
        // launch.
        AppDriver.freshProcess();
        main = (MainActivity) driver.launch(SplashActivity.class);
        FragmentSpecialBinding page;
        // The server answers under its own lock, so holding it keeps the answer back.
        synchronized (driver.api) {
            page = openSpecials();
            assertEquals(Arrays.asList("专题1", "专题2", "专题3", "专题4"), names(page));
            // The cached list is shown, so the loading indicator stays hidden while the server is
            // held back.
            assertEquals(View.GONE, page.ivLoading.getVisibility());
        }
        driver.run(1000);
        assertEquals(Arrays.asList("专题2", "专题3", "专题4", "专题5"), names(page));
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndRetryLoads() {
        main = (MainActivity) driver.launch(SplashActivity.class);
        // Putting null for page 1 makes the server fail that page. put returns the earlier list,
        // which is kept so it can be restored later.
        List<Integer> first = driver.api.catalog.topics.put(1, null);
        FragmentSpecialBinding page = openSpecials();
        // A failed request is retried once after 1 s of real time; run(n) takes n / 10 ms.
        driver.run(20000);
        // Child 2 of the loading indicator's parent is the page's error view.
        View error = ((ViewGroup) page.ivLoading.getParent()).getChildAt(2);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.ivLoading.getVisibility());
        // A failed refresh ends its spinner, the header, too.
        assertTrue(page.refreshLayout.autoRefresh());
        View header = page.refreshLayout.getChildAt(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        driver.run(20000);
        // Even a refresh that fails hides the refresh header once the retry has also failed.
        assertEquals(View.GONE, header.getVisibility());

        driver.api.catalog.topics.put(1, first);
        // With page 1 restored, tapping the error view loads again, hides the error view and fills
        // four specials.
        error.performClick();
        driver.run(1000);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(4, page.getViewModel().items.size());
    }
}

/*
 * Drives the app under Robolectric from the splash screen to the specials tab's search screen,
 * then checks keyword results and the refusal of a blank keyword. setUp stores a set profile both
 * on the served user record and in AppPrefs, so the launch lands on MainActivity. It then opens
 * the third tab and taps the fragment's search entry, and every test works on the activity that
 * settles. The search helper types the keyword, taps search, runs one second of app time and
 * returns the first view in the content frame.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.BookSearchStyleSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Search from the specials tab's search entry. Video n of type 2 is named 电视剧n.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private AppDriver driver;
    private Activity search;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // The user record and the privacy flag must both be set, or the launch stops at the
        // consent popup or the profile pickers instead of reaching MainActivity.
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPrivacyPolicy(1);
        MainActivity main = (MainActivity) driver.launch(SplashActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        driver.run(1000);
        ViewGroup specials = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("SpecialFragment").getView();
        specials.getChildAt(0).performClick();
        search = driver.settle();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    private RecyclerView search(String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        driver.run(1000);
        // getChildAt returns null when the frame holds nothing, so a refused keyword makes this
        // helper return null, which anEmptyKeywordIsRefused relies on.
        return (RecyclerView) ((ViewGroup) search.findViewById(R.id.fl_content)).getChildAt(0);
    }

    @Test
    public void aSearchListsTheVideosByNameWithTheKeywordMarked() {
        assertTrue(search instanceof SearchContentVideoActivity);
        RecyclerView results = search("剧1");
        // Three videos must match "剧1", and the second row, at position 1, is expected to be video
        // 14.
        assertEquals(3, results.getAdapter().getItemCount());
        View row = results.findViewHolderForAdapterPosition(1).itemView;
        Spanned name = (Spanned) ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getText();
        assertEquals("电视剧14", name.toString());
        BookSearchStyleSpan mark = name.getSpans(0, name.length(), BookSearchStyleSpan.class)[0];
        // The mark must cover exactly the keyword inside "电视剧14", which runs from index 2 to index
        // 4.
        assertEquals(2, name.getSpanStart(mark));
        assertEquals(4, name.getSpanEnd(mark));

        row.performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        // The row's click must pass the video's number as the "id" extra, here 14 to match the
        // row's name.
        assertEquals(14, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        // A keyword of only spaces counts as empty, so no result list is attached and a toast is
        // shown instead.
        assertNull(search("  "));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}

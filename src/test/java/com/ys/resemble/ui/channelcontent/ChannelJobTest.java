/*
 * Opens the channel tab of the main screen and drives its four filter rows. The results are read
 * from the channel view model, not from the screen. setUp launches the app, clicks bottom tab 1,
 * waits, and takes the page view and its ChannelViewModel from the fragment's data binding. choose
 * clicks a chip and then runs for 1000 ms so the filtered results can arrive before they are read.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.databinding.FragmentChannelBinding;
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
import static org.junit.Assert.assertTrue;

/**
 * The channel tab from the launcher. Video n is of type_pid (n - 1) % 4 + 1, from area
 * 香港, 美国, 日本, 韩国, 大陆 by n % 5 (from 1), of year 2000 + n % 25, tagged with its type's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {

    private AppDriver driver;
    private ViewGroup page;
    private ChannelViewModel channel;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setPrivacyPolicy(1);
        MainActivity main = (MainActivity) driver.launch(SplashActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        driver.run(1000);
        page = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("ChannelFragment").getView();
        channel = ((FragmentChannelBinding) DataBindingUtil.getBinding(page)).getViewModel();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    /**
     * The item view at the position of the page's list (0–3 the filter rows, 4 the results).
     */
    private View item(int list, int position) {
        RecyclerView view = (RecyclerView) page.getChildAt(list);
        view.scrollToPosition(position);
        driver.run(100);
        // Scrolling and running first ensure a holder is bound at the position; for a position off
        // screen, findViewHolderForAdapterPosition would otherwise return null.
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private void choose(int row, int position) {
        item(row, position).performClick();
        driver.run(1000);
    }

    private List<Integer> results() {
        List<Integer> ids = new ArrayList<>();
        for (RecommendItemViewModel item : channel.items) {
            ids.add(item.videoEntity.getId());
        }
        return ids;
    }

    @Test
    public void fourRowsFilterTheVideosAndACardOpensOne() {
        // The first type starts chosen, so the results are the ids n where (n - 1) % 4 + 1 is 1:
        // 1, 5, 9 and on in steps of 4.
        assertEquals(Arrays.asList(1, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41, 45), results());
        choose(0, 1);
        choose(1, 2);
        // Type chip 1 is type 2 (ids 2, 6, 10, …). Area chip 2 keeps those with n % 5 == 2, which
        // leaves 2, 22 and 42.
        assertEquals(Arrays.asList(2, 22, 42), results());
        choose(2, 22);
        // Year chip 22 keeps only video 22. Its year, 2000 + 22 % 25, is 2022, while video 2 is
        // 2002 and video 42 is 2017.
        assertEquals(Arrays.asList(22), results());
        choose(3, 2);
        assertEquals(Arrays.asList(22), results());
        choose(3, 1);
        // Tag chip 2 still keeps video 22, but tag chip 1 keeps nothing. Chip 0 then clears the
        // tag filter before the result card is tapped.
        assertTrue(results().isEmpty());

        choose(3, 0);
        item(4, 0).performClick();
        Activity detail = driver.settle();
        assertTrue(detail instanceof VideoPlayDetailActivity);
        // Result position 0 is video 22, so the detail screen opens with id 22.
        assertEquals(22, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theChosenChipIsTheOnlySelectedOneOfItsRow() {
        // The first type and every 全部 start chosen.
        for (List<FilterItemViewModel> row : Arrays.asList(channel.firstItems, channel.secondItems, channel.thirdItems, channel.fourthItems)) {
            for (FilterItemViewModel chip : row) {
                assertEquals(chip.index == 0, chip.isSelected.get());
            }
        }
        choose(0, 2);
        choose(1, 3);
        for (FilterItemViewModel chip : channel.secondItems) {
            // Choosing in row 1 leaves row 0's earlier choice alone, because selection is kept per
            // row.
            assertEquals(chip.index == 3, chip.isSelected.get());
        }
        for (FilterItemViewModel chip : channel.firstItems) {
            assertEquals(chip.index == 2, chip.isSelected.get());
        }
        // The chip views follow the view model: the chosen chip is selected and index 0 no longer
        // is.
        assertTrue(item(0, 2).isSelected());
        assertEquals(false, item(0, 0).isSelected());
    }
}

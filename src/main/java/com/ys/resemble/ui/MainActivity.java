/*
 * The app's root screen. initData builds four tabs, whose fragments onTabSelected adds or shows;
 * once the layout is attached, it shows the daily notice and checks the clipboard for a shared
 * video link. An RxBus subscription listens for the app coming back to the front and starts the
 * splash ad activity when the time away is long enough. The link path chains getVideoInfo to a
 * popup that opens the video detail, and currentFragment is the only state kept between tab
 * switches.
 */
package com.ys.resemble.ui;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHostEnvironment;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityMainBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.channelcontent.ChannelFragment;
import com.ys.resemble.ui.channelcontent.SpecialFragment;
import com.ys.resemble.ui.homecontent.HomeFragment;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashAdActivity;
import com.ys.resemble.ui.mine.MineFragment;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.widgets.dialog.AppNoticePopup;
import com.ys.resemble.widgets.dialog.OnceVideoPopup;
import com.ys.resemble.widgets.tab.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 主页面: the home, channel, specials and mine tabs, the app notice, a video link found on the
 * clipboard, and the splash ad when the app comes back to the front.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel<AppRepository>> implements TabLayout.OnTabSelectedListener {

    /**
     * A shared video link: the video's id between "#video#" and "#@#", as the invite code is
     * marked.
     */
    private static final Pattern VIDEO_LINK = Pattern.compile("#video#(\\d+)#@#");
    /**
     * The fragment shown now; it is null until the first tab is selected, so the first switch
     * hides nothing.
     */
    private Fragment currentFragment;

    /**
     * Each tab's fragment is added once, tagged with its class name, and then shown or hidden;
     * its user-visible hint follows, so a lazy page loads when first shown.
     */
    @Override
    public void onTabSelected(TabLayout.TabItem tabItem) {
        try {
            // The lookup uses the same simple class name tag that add uses, so each tab class has
            // at most one fragment.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabItem.fragmentClass.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment == null) {
                // newInstance needs a public no-argument constructor; without one, the exceptions
                // caught below end the switch before anything is committed.
                fragment = (Fragment) tabItem.fragmentClass.newInstance();
                transaction.add(R.id.mFragmentContainerLayout, fragment, tabItem.fragmentClass.getSimpleName());
            } else {
                transaction.show(fragment);
            }
            fragment.setUserVisibleHint(true);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                currentFragment.setUserVisibleHint(false);
            }
            // Lets a switch after onSaveInstanceState go through instead of throwing, at the cost
            // that the switch may be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            // Updated only after the commit call, so a failed instantiation keeps the previous
            // fragment as current.
            currentFragment = fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each item gives an icon, a label, a color selector, -1, the fragment class and an index;
        // the order of adding is the tab order, 0 to 3.
        ArrayList<TabLayout.TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabLayout.TabItem(R.drawable.selector_tab_home, R.string.main_tab_home, R.drawable.selector_tab_home_color,
                -1, HomeFragment.class, 0));// 首页
        tabItems.add(new TabLayout.TabItem(R.drawable.selector_tab_channel, R.string.main_tab_channel, R.drawable.selector_tab_home_color,
                -1, ChannelFragment.class, 1));// 频道
        tabItems.add(new TabLayout.TabItem(R.drawable.selector_tab_special, R.string.main_tab_special, R.drawable.selector_tab_home_color,
                -1, SpecialFragment.class, 2));// 专题
        tabItems.add(new TabLayout.TabItem(R.drawable.selector_tab_mine, R.string.main_tab_mine, R.drawable.selector_tab_home_color,
                -1, MineFragment.class, 3));// 我的
        binding.tabLayout.setTabs(tabItems, this);
        binding.tabLayout.setCurrentTab(0);
        // The popups need the window, so they wait until the layout is attached.
        binding.getRoot().post(() -> {
            showAppNotice();
            readVideoLink();
        });
        // Every ReturnEvent is checked, so each return to the front may show the ad again.
        addSubscribe(RxBus.getDefault().toObservable(AppHostEnvironment.ReturnEvent.class).subscribe(this::showReturnAd));
    }

    /**
     * Back in front after the background ad time (seconds; 0 is never): the first position-1
     * entry's splash ad, over the screen in front.
     */
    private void showReturnAd(AppHostEnvironment.ReturnEvent event) {
        // A missing config or a missing position-1 list means no ad; the check below also skips an
        // empty list.
        List<AdInfoDetailEntry> ads = AppApplication.adConfig == null ? null : AppApplication.adConfig.getAd_position_1();
        // Example: a setting of 30 needs event.away of at least 30000, so away is read in
        // milliseconds; 1000L keeps the product a long, so a large setting does not overflow int.
        if (AppPrefs.getBackgroundAdTime() > 0 && event.away >= AppPrefs.getBackgroundAdTime() * 1000L && ads != null && !ads.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", true);
            // Only the first ad of the list is shown, passed along as a Serializable extra.
            bundle.putSerializable("adInfoDetailEntry", ads.get(0));
            startActivity(SplashAdActivity.class, bundle);
        }
    }

    /**
     * Shows the app config's notice once a day: the splash clears AppNotice on a new day, and a
     * notice with another id than the last one shown is new.
     */
    private void showAppNotice() {
        AdInfoDetailEntry notice = AppApplication.adConfig == null ? null : AppApplication.adConfig.getApp_notice();
        // && binds tighter than ||, so this returns when there is no notice, or when a notice was
        // already shown and its id matches the stored one. Example: with 1 stored and id 7 stored,
        // notice 7 returns and notice 8 is shown.
        if (notice == null || AppPrefs.getAppNotice() == 1 && AppPrefs.getAppNoticeId() == notice.getNotice_id()) {
            return;
        }
        // Both values are stored before the popup shows, so the notice counts as shown even if the
        // popup does not appear.
        AppPrefs.setAppNotice(1);
        AppPrefs.setAppNoticeId(notice.getNotice_id());
        new AppNoticePopup(this, notice).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * A video link on the clipboard offers that video, once it is loaded.
     */
    private void readVideoLink() {
        // A null clipboard text would throw here; find scans the whole text, so a link inside
        // longer pasted text still matches.
        Matcher matcher = VIDEO_LINK.matcher(ClipboardReader.readText(this));
        if (matcher.find()) {
            // Example: "…#video#123#@#…" gives id 123. The pattern allows only digits, but a run
            // too long for int makes parseInt throw NumberFormatException.
            addSubscribe(AppRepositoryProvider.getRepository().getVideoInfo(Integer.parseInt(matcher.group(1)))
                    .compose(RxTransformers::applySchedulers)
                    .compose(RxTransformers::handleErrors)
                    .subscribe(response -> showOnceVideo(response.getResult()), Throwable::printStackTrace));
        }
    }

    /**
     * Select opens the video and close clears the clipboard; either way the link is used up.
     */
    private void showOnceVideo(RecommandVideosEntity video) {
        // A null result is dropped without a popup.
        if (video == null) {
            return;
        }
        OnceVideoPopup popup = new OnceVideoPopup(this, video);
        // The id comes from the entry the popup hands back, and the popup is dismissed before the
        // detail screen starts.
        popup.setCallback(entry -> {
            popup.dismiss();
            ClipboardReader.clear();
            Bundle bundle = new Bundle();
            bundle.putInt("id", entry.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        });
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariableId() {
        // The binding variable id, the same number every screen here returns; it must match the
        // layout's variable.
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        // A plain BaseViewModel over the repository from AppRepositoryProvider; all of this
        // screen's logic lives in the activity.
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

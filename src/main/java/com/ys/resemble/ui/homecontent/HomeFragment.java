/*
 * Hosts the three home feeds as child fragments in fl_content. initData adds one tab per title,
 * routes tab selection to showFeed, and shows the first feed at once. showFeed creates a feed only
 * the first time it is chosen and afterwards only shows or hides it, so each feed keeps its
 * fragment and loaded data while hidden. The tab position is used directly as the FEEDS index.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentHomeBinding;
import com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListFragment;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 首页: the three home feeds under top tabs 推荐, 精选 and 全部.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseViewModel<AppRepository>> implements TabFragment {

    /**
     * The order must match the titles added in initData, because tab position N shows FEEDS[N].
     * Each class needs a no-argument constructor that newInstance can call.
     */
    private static final Class<?>[] FEEDS = {HomeRecommendMultipleListFragment.class, HomeContentMultipleListFragment.class, HomeContentListFragment.class};
    /**
     * The feed that is visible now, which is hidden when another is shown. It is null only before
     * the first showFeed.
     */
    private Fragment currentFeed;

    public HomeFragment() {
    }

    @Override
    public BaseViewModel<AppRepository> initViewModel() {
        // A plain BaseViewModel is enough here: this screen loads nothing itself and only switches
        // its child feeds.
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        for (int title : new int[]{R.string.home_tab_recommend, R.string.home_tab_selected, R.string.home_tab_all}) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        // The tabs are added before this listener exists, so selecting the first tab is not
        // reported to it. That is why showFeed(0) is called explicitly below.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFeed(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showFeed(0);
    }

    /**
     * Each feed is added once, tagged with its class name, and then shown or hidden.
     */
    private void showFeed(int index) {
        try {
            String tag = FEEDS[index].getSimpleName();
            // Looking up by tag first also finds feeds the fragment manager restored after
            // recreation, so they are shown again instead of being added a second time.
            Fragment feed = getChildFragmentManager().findFragmentByTag(tag);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (feed == null) {
                // newInstance throws the reflective exceptions caught below. Since the throw comes
                // before commit, a failure leaves the current feed unchanged.
                feed = (Fragment) FEEDS[index].newInstance();
                transaction.add(R.id.fl_content, feed, tag);
            } else {
                transaction.show(feed);
            }
            if (currentFeed != null) {
                transaction.hide(currentFeed);
            }
            // commitAllowingStateLoss lets a tab switch after onSaveInstanceState go through
            // instead of throwing, at the cost that the switch may not survive a restore.
            transaction.commitAllowingStateLoss();
            currentFeed = feed;
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}

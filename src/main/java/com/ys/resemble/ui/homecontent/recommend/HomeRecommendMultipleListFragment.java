/*
 * Hosts the recommend feed on a six-column GridLayoutManager, whose span lookup sizes each row by
 * reading the view model's items by position. initData installs the manager before loadData, so
 * the first rows are laid out with their spans. Taps published on videoClickEvent start
 * VideoPlayDetailActivity with the video's id.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeRecommendMultipleListBinding;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 首页推荐: the recommend feed on a six-column grid. Module rows take the full width, cells a
 * third, wide cells a half. A tapped video opens its detail.
 */
public class HomeRecommendMultipleListFragment extends BaseFragment<FragmentHomeRecommendMultipleListBinding, HomeRecommendMultipleListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeRecommendMultipleListViewModel initViewModel() {
        return new HomeRecommendMultipleListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // position indexes viewModel.items directly, so the RecyclerView must be bound to
                // this same list.
                Object item = viewModel.items.get(position);
                // RecommendVideoSimpleViewModel is tested first, so it gets 3 spans even if it is
                // also a MultiItemViewModel. Out of 6 columns: a simple video takes 3 (two per
                // row), another MultiItemViewModel takes all 6, and anything else takes 2 (three
                // per row).
                return item instanceof RecommendVideoSimpleViewModel ? 3 : item instanceof MultiItemViewModel ? 6 : 2;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        viewModel.videoClickEvent.observe(this, video -> startActivity(new Intent(getActivity(), VideoPlayDetailActivity.class).putExtra("id", video.getId())));
    }
}

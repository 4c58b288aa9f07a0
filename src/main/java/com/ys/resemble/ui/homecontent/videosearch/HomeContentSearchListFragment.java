/*
 * Shows results for one keyword. newInstance stores the keyword in the arguments, initViewModel
 * builds the list view model over the shared repository, and initData starts the search with the
 * stored keyword. The fragment therefore has to be made through newInstance.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeContentSearchListBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The results of one search (argument "keyword").
 */
public class HomeContentSearchListFragment extends BaseFragment<FragmentHomeContentSearchListBinding, HomeContentSearchListViewModel> {

    public static HomeContentSearchListFragment newInstance(String keyword) {
        HomeContentSearchListFragment fragment = new HomeContentSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_search_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentSearchListViewModel initViewModel() {
        return new HomeContentSearchListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // getArguments holds the keyword only when newInstance created the fragment.
        viewModel.search(getArguments().getString("keyword"));
    }
}

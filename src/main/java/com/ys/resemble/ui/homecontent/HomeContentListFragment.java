/*
 * Wires the list screen to HomeContentListViewModel. initData adds a scroll listener and asks for
 * the first page, and initViewObservable turns the view model's itemClickEvent into a start of
 * VideoPlayDetailActivity. Paging is driven only from the view: each scroll callback that finds
 * the list unable to scroll further down calls loadNextPage.
 */
package com.ys.resemble.ui.homecontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeContentListBinding;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The plain list of all videos: the next page loads when the list is scrolled to its end, and a
 * tapped row opens the video's detail.
 */
public class HomeContentListFragment extends BaseFragment<FragmentHomeContentListBinding, HomeContentListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentListViewModel initViewModel() {
        return new HomeContentListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom, and onScrolled fires on every
                // scroll step, so loadNextPage may be called several times in a row while the list
                // sits at its end.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage();
                }
            }
        });
        // The first page is asked for directly rather than waiting for a scroll.
        viewModel.loadNextPage();
    }

    @Override
    public void initViewObservable() {
        // Observed with the fragment as owner; the item's video id goes into the same "id" extra
        // the other screens use.
        viewModel.itemClickEvent.observe(this, item -> startActivity(new Intent(getActivity(), VideoPlayDetailActivity.class).putExtra("id", item.video.getId())));
    }
}

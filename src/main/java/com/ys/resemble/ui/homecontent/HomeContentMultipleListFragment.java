/*
 * Hosts the module feed. initViewModel builds HomeContentMultipleListViewModel from the shared
 * repository, and initData starts its single load. initViewObservable turns each video published
 * on videoClickEvent into a start of VideoPlayDetailActivity, passing the video's id as the extra
 * "id".
 */
package com.ys.resemble.ui.homecontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeContentMultipleListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The home content feed: the modules' blocks; a tapped video opens its detail.
 */
public class HomeContentMultipleListFragment extends BaseFragment<FragmentHomeContentMultipleListBinding, HomeContentMultipleListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentMultipleListViewModel initViewModel() {
        return new HomeContentMultipleListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        // The fragment is the lifecycle owner of this observer, so taps from any block of the
        // module feed reach openVideoDetail only while the fragment's lifecycle allows it.
        viewModel.videoClickEvent.observe(this, video -> openVideoDetail(video));
    }

    private void openVideoDetail(RecommandVideosEntity video) {
        Intent intent = new Intent(getActivity(), VideoPlayDetailActivity.class);
        // "id" is the key VideoPlayDetailActivity reads back with getIntExtra, and the other feeds
        // and the more list pass the video under the same key.
        intent.putExtra("id", video.getId());
        startActivity(intent);
    }
}

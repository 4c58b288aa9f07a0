/*
 * The short-video 我的 tab. It inflates fragment_small_video_mine and binds a
 * MineSmallVideoViewModel, whose commands open the agreement pages.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentSmallVideoMineBinding;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 短视频我的Fragment: the user agreement and privacy policy entries.
 */
public class MineSmallVideoFragment extends BaseFragment<FragmentSmallVideoMineBinding, MineSmallVideoViewModel> implements TabFragment {

    public MineSmallVideoFragment() {
    }

    @Override
    public MineSmallVideoViewModel initViewModel() {
        // The view model is built on the application instance and the shared repository, like the
        // other screens here.
        return new MineSmallVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video_mine;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}

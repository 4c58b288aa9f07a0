package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentSmallVideoMineBinding;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 短视频我的Fragment
 */
public class MineSmallVideoFragment extends BaseFragment<FragmentSmallVideoMineBinding, BaseViewModel<AppRepository>> implements TabFragment {

    public MineSmallVideoFragment() {
    }

    @Override
    public BaseViewModel<AppRepository> OooOOO() {
        return new BaseViewModel<>(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int OooO(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video_mine;
    }

    @Override
    public int OooOO0o() {
        return 12;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}

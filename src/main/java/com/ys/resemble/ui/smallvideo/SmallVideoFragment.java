package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentSmallVideoBinding;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 短视频首页Fragment
 */
public class SmallVideoFragment extends BaseFragment<FragmentSmallVideoBinding, BaseViewModel<AppRepository>> implements TabFragment {

    public SmallVideoFragment() {
    }

    @Override
    public BaseViewModel<AppRepository> OooOOO() {
        return new BaseViewModel<>(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int OooO(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video;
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

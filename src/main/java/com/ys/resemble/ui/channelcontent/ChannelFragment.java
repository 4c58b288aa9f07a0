/*
 * Thin host for ChannelViewModel: it inflates fragment_channel and builds the view model over the
 * repository from AppRepositoryProvider. initData starts the filter load, which then selects the
 * first type and fetches its videos.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentChannelBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 频道: the main screen's channel tab.
 */
public class ChannelFragment extends BaseFragment<FragmentChannelBinding, ChannelViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_channel;
    }

    @Override
    public int initVariableId() {
        // The same binding variable id as the other screens.
        return 12;
    }

    @Override
    public ChannelViewModel initViewModel() {
        return new ChannelViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        viewModel.loadData();
    }
}

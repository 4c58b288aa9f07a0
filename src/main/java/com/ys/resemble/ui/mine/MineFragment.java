/*
 * Serves as the 我的 tab. It builds a plain BaseViewModel on the shared repository, and initData
 * wires three rows of the layout to open DownloadActivity, UpdateHeadActivity and TestActivity.
 */
package com.ys.resemble.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentMineBinding;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 我的: entries to the downloads, the avatar picker and the test list.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, BaseViewModel<AppRepository>> implements TabFragment {

    public MineFragment() {
    }

    @Override
    public BaseViewModel<AppRepository> initViewModel() {
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        // tv_download is found through the root view, while the other two rows use generated
        // binding fields. Each click starts its screen with an explicit intent that carries no
        // extras.
        binding.getRoot().findViewById(R.id.tv_download).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), DownloadActivity.class)));
        binding.tvHead.setOnClickListener(v -> startActivity(new Intent(getActivity(), UpdateHeadActivity.class)));
        binding.tvTest.setOnClickListener(v -> startActivity(new Intent(getActivity(), TestActivity.class)));
    }

    @Override
    public BaseFragment getFragment() {
        // TabFragment asks for the fragment as a BaseFragment, and this one hands back itself.
        return this;
    }
}

/*
 * Hosts SpecialDetailViewModel: it inflates activity_special_detail, builds the view model over
 * the repository from AppRepositoryProvider, and loads the special named by the "id" extra.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySpecialDetailBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 专题列表 (extra "id": the special)
 */
public class SpecialDetailActivity extends BaseActivity<ActivitySpecialDetailBinding, SpecialDetailViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SpecialDetailViewModel getViewModel() {
        return new SpecialDetailViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // A missing extra gives id 0, which is still sent to the server.
        viewModel.loadData(getIntent().getIntExtra("id", 0));
    }
}

/*
 * Hosts SpecialDetailNewViewModel: it inflates activity_special_detail_new, builds the view model
 * over the repository from AppRepositoryProvider, and loads the special named by the "id" extra.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySpecialDetailNewBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 专题详情 (extra "id": the special)
 */
public class SpecialDetailNewActivity extends BaseActivity<ActivitySpecialDetailNewBinding, SpecialDetailNewViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail_new;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SpecialDetailNewViewModel getViewModel() {
        return new SpecialDetailNewViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // A missing extra gives id 0, which is still passed on to the request.
        viewModel.loadData(getIntent().getIntExtra("id", 0));
    }
}

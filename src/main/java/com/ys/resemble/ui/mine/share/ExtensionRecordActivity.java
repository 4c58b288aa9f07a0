/*
 * Shows the invite records. After the base setup in initData, it asks its view model to fetch the
 * list from the server.
 */
package com.ys.resemble.ui.mine.share;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityExtensionRecordBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 邀请记录页面
 */
public class ExtensionRecordActivity extends BaseActivity<ActivityExtensionRecordBinding, ExtensionRecordViewModel> {

    @Override
    public void initData() {
        super.initData();
        // This runs after super.initData, so the binding and view model are already in place.
        // loadData appends rows rather than replacing them.
        viewModel.loadData();
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_extension_record;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public ExtensionRecordViewModel getViewModel() {
        return new ExtensionRecordViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

/*
 * Hosts the test screen. The base activity inflates activity_test and binds a TestViewModel built
 * on the shared repository.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityTestBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 测试
 */
public class TestActivity extends BaseActivity<ActivityTestBinding, TestViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public TestViewModel getViewModel() {
        // A new view model is built on each call, from the application instance and the shared
        // repository.
        return new TestViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

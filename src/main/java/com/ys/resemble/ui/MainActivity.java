package com.ys.resemble.ui;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityMainBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        return new BaseViewModel<>(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }
}

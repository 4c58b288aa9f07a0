package com.ys.resemble.ui.login.splash;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 全屏开屏广告: shows the position-11 entry passed as "adInfoDetailEntry".
 */
public class SplashADSetFullActivity extends BaseActivity<ActivitySplashAdSetFullBinding, SplashAdSetFullViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_ad_set_full;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SplashAdSetFullViewModel getViewModel() {
        return new SplashAdSetFullViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }
}

/*
 * Shows ExtensionShareFragment full screen inside fl_container. The activity itself binds only a
 * plain BaseViewModel on the shared repository.
 */
package com.ys.resemble.ui.mine.share;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityExtensionShareBinding;
import com.ys.resemble.ui.sharecontent.ExtensionShareFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 推广分享页面: the promotion page on a screen of its own, for the ad flows' share button.
 */
public class ExtensionShareActivity extends BaseActivity<ActivityExtensionShareBinding, BaseViewModel<AppRepository>> {

    @Override
    public void initData() {
        super.initData();
        // After recreation the fragment manager restores the fragment already in fl_container, so
        // adding only into an empty slot avoids a second copy. commitAllowingStateLoss lets the
        // add go through even after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new ExtensionShareFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_extension_share;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

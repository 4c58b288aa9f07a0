/*
 * Hosts the avatar picker. The base activity inflates activity_update_head and binds an
 * UpdateHeadViewModel built on the shared repository.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityUpdateHeadBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 更换头像
 */
public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding, UpdateHeadViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public UpdateHeadViewModel getViewModel() {
        return new UpdateHeadViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

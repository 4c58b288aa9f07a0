/*
 * Screen for the user agreement or the privacy policy. This class only supplies the layout and a
 * plain view model on the shared repository, and adds no behaviour beyond its base.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityAgreementBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 用户协议和隐私政策 (extra "flag": 1 user agreement, 2 privacy policy)
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        // The screen needs no view model of its own; the base one gives the binding a
        // repository-backed instance.
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

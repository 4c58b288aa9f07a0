/*
 * Hosts the age step of the first-run profile. It only supplies the layout, the binding variable
 * and a SelectorAgeViewModel built on the shared repository; that view model holds the choices and
 * does the routing.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorAgeBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 选择年龄: the last step of the first-run profile; the main screen follows.
 */
public class SelectorAgeActivity extends BaseActivity<ActivitySelectorAgeBinding, SelectorAgeViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_selector_age;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SelectorAgeViewModel getViewModel() {
        // A new view model each time this is asked for, built with the application context rather
        // than the activity.
        return new SelectorAgeViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

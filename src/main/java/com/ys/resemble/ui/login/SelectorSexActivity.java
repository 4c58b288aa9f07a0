/*
 * Sex step of the first-run profile: each of the two labels stores its text as the user's sex,
 * then opens the age step and closes this screen.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivitySelectorSexBinding;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 选择性别: the first step of the first-run profile; the age screen follows.
 */
public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        // The screen keeps no state of its own, so a plain view model over the shared repository
        // is enough.
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The stored value is the resource string itself, so it follows the device's language; the
        // age step later sends it unchanged to the server.
        binding.tvMan.setOnClickListener(v -> selectSex(getString(R.string.profile_sex_man)));
        binding.tvWoman.setOnClickListener(v -> selectSex(getString(R.string.profile_sex_woman)));
    }

    private void selectSex(String sex) {
        AppPrefs.setIsUserSex(sex);
        startActivity(SelectorAgeActivity.class);
        // Finishing here means this screen is not returned to from the age step.
        finish();
    }
}

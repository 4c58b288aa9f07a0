package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivitySpecialDetailBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 专题列表 (extra "id": the special)
 */
public class SpecialDetailActivity extends BaseActivity<ActivitySpecialDetailBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail;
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

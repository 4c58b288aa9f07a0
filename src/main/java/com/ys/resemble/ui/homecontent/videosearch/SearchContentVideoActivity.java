/*
 * Search screen: back closes it, and both the search button and the keyboard action run search.
 * search takes the trimmed box text and swaps a new result fragment into fl_content. The screen's
 * own view model is a plain BaseViewModel over the shared repository, and all loading happens in
 * the fragment.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.os.Bundle;
import android.widget.EditText;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivitySearchVideoBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 搜索: a search box over the results of the last search.
 */
public class SearchContentVideoActivity extends BaseActivity<ActivitySearchVideoBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_search_video;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        ((EditText) findViewById(R.id.et_search)).setOnEditorActionListener((v, actionId, event) -> {
            search();
            // Returning true consumes every editor action, so any action key starts a search.
            return true;
        });
    }

    /**
     * An empty keyword is refused with a toast; any other replaces the results with its own.
     */
    private void search() {
        String keyword = ((EditText) findViewById(R.id.et_search)).getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // replace drops the previous results fragment. commitAllowingStateLoss lets the swap go
        // through even after state was saved, at the risk of losing it on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, HomeContentSearchListFragment.newInstance(keyword))
                .commitAllowingStateLoss();
    }
}

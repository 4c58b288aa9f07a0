/*
 * Shows the downloaded episodes of one video: it reads the episode list from the intent and hands
 * it to its view model, which builds one row per episode.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityDownloadCompleteSecondBinding;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * A video's downloaded episodes (extra entityList).
 */
public class DownloadCompleteSecondActivity extends BaseActivity<ActivityDownloadCompleteSecondBinding, DownloadCompleteSecondViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_download_complete_second;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public DownloadCompleteSecondViewModel getViewModel() {
        return new DownloadCompleteSecondViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // An unchecked cast: the extra must be a List of VideoDownloadEntity and must not be
        // empty, since setEntities takes the title from its first element.
        viewModel.setEntities((List<VideoDownloadEntity>) getIntent().getSerializableExtra("entityList"));
    }
}

/*
 * Hosts the unfinished-downloads screen, supplying its layout and a DownloadVideoViewModel that
 * lists the local engine's tasks and handles selection and deletion.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityDownloadVideoBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 正在缓存: the unfinished downloads with their progress.
 */
public class DownloadVideoActivity extends BaseActivity<ActivityDownloadVideoBinding, DownloadVideoViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_download_video;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public DownloadVideoViewModel getViewModel() {
        // Built with the application context over the shared repository, like the other download
        // screens.
        return new DownloadVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

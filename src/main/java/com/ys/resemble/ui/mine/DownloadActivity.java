/*
 * Hosts the finished-downloads screen. It supplies the layout and a DownloadCompleteViewModel,
 * which loads the grouped downloads, tracks edit mode and selection, and opens the unfinished
 * list.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityDownloadBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 我的下载: the finished downloads and the entry to the unfinished ones.
 */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, DownloadCompleteViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public DownloadCompleteViewModel getViewModel() {
        // Built with the application context over the shared repository.
        return new DownloadCompleteViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
}

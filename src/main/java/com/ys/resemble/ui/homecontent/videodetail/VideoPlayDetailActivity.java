package com.ys.resemble.ui.homecontent.videodetail;

import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 视频详情 (extra "id": the video)
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, BaseViewModel<AppRepository>> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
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

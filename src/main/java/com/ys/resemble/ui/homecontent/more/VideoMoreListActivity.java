/*
 * Screen for a module's full video list. initData passes the extras to the view model, which sets
 * the toolbar title and loads the first page. A scroll listener then asks for the next page
 * whenever the list can no longer scroll down.
 */
package com.ys.resemble.ui.homecontent.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoMoreListBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 更多视频: a module's full list. Started with extras videoTitle and videoModuleId (the topic
 * of the module's first block); the next page loads when the list reaches its end.
 */
public class VideoMoreListActivity extends BaseActivity<ActivityVideoMoreListBinding, VideoMoreListViewModel> {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_video_more_list;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public VideoMoreListViewModel getViewModel() {
        return new VideoMoreListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // A missing videoModuleId extra reads as 0 and is passed on as the topic id.
        viewModel.loadData(getIntent().getStringExtra("videoTitle"), getIntent().getIntExtra("videoModuleId", 0));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom edge, and onScrolled can fire
                // repeatedly there. loadMore's own loading and noMore guards are what keep this to
                // one request at a time.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore();
                }
            }
        });
    }
}

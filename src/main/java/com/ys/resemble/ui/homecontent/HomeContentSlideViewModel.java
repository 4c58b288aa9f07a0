/*
 * Backs the banner block. The constructor takes the videos of the module's first block and the
 * module id. onPageChanged records the banner's current page. clickCommand tags the video at that
 * page with moduleId and publishes it on the parent's videoClickEvent.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.widgets.banner.listener.PageListener;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The banner row at the top of the module list: one page per video of the first block. The
 * banner reports its page here, and a tap publishes that page's video.
 */
public class HomeContentSlideViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> implements PageListener {
    public List<RecommandVideosEntity> videos;
    public int moduleId;
    /**
     * Starts at 0 until the banner reports another page. It indexes videos, so it must stay below
     * videos.size().
     */
    private int position;
    public BindingCommand clickCommand = new BindingCommand<>(() -> onBannerClick());

    public HomeContentSlideViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        multiType = title;
        videos = entry.getBlock_list().get(0).getVod_list();
        moduleId = entry.getModule_id();
    }

    @Override
    public void onPageChanged(int position) {
        this.position = position;
    }

    private void onBannerClick() {
        RecommandVideosEntity video = videos.get(position);
        // The module id is written onto the entity itself, so it travels with the video to whoever
        // observes videoClickEvent.
        video.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(video);
    }
}

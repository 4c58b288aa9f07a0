/*
 * Row model for the more list. It holds one video and forwards a tap to the parent's onItemClick,
 * which opens the detail screen.
 */
package com.ys.resemble.ui.homecontent.more;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of the more list; a tap opens the video.
 */
public class VideoMoreListItemViewModel extends ItemViewModel<VideoMoreListViewModel> {
    public RecommandVideosEntity video;
    public BindingCommand itemClick = new BindingCommand<>(() -> viewModel.onItemClick(video));

    public VideoMoreListItemViewModel(@NonNull VideoMoreListViewModel viewModel, RecommandVideosEntity video) {
        super(viewModel);
        this.video = video;
    }
}

/*
 * Wraps one video for a HomeContentListViewModel list. A tap posts this whole item, not just the
 * video, to the view model's itemClickEvent, so observers can reach both the item and its video.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListVideoItem extends ItemViewModel<HomeContentListViewModel> {
    public RecommandVideosEntity video;
    public BindingCommand itemClick = new BindingCommand<>(() -> onItemClick());
    public ListVideoItem(@NonNull HomeContentListViewModel viewModel, RecommandVideosEntity video) {
        super(viewModel);
        this.video = video;
    }

    private void onItemClick() {
        viewModel.itemClickEvent.setValue(this);
    }
}

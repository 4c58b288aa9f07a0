/*
 * Wraps one topic row: it keeps the module's block list, its adapter position and a more flag, and
 * picks a video to publish when the row is tapped. The constructor puts the first video of the
 * first block into selectedVideo, so blockList and that block's vod_list must each be non-empty. A
 * tap copies the current selection onto the parent's videoClickEvent, the same event the video
 * cells in this package publish to.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RecommendTopicViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public List<BlockListEntry> blockList;

    public int position;

    public boolean hasMore;

    public SingleLiveEvent<RecommandVideosEntity> selectedVideo = new SingleLiveEvent<>();

    public BindingCommand clickCommand = new BindingCommand(() -> publishSelection());

    public RecommendTopicViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, List<BlockListEntry> blockList, int adapterPosition, boolean hasMore, String moduleTitle) {
        super(viewModel);
        this.blockList = blockList;
        this.multiType = moduleTitle;
        this.position = adapterPosition;
        this.hasMore = hasMore;
        // The topic shows the first video of its first block.
        selectedVideo.setValue(blockList.get(0).getVod_list().get(0));
    }

    private void publishSelection() {
        viewModel.videoClickEvent.setValue(selectedVideo.getValue());
    }
}

/*
 * Models one variety-show episode item, with a selection flag that starts false. A tap plays the
 * episode at the video's position field.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class VarietyItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public VideoBean video;

    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // Reads video.position directly at click time, not the position given to the constructor.
        viewModel.playVarietyEpisode(video.position);
    });

    public VarietyItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean video,
                                int position, String title) {
        super(viewModel);
        this.video = video;
    }
}

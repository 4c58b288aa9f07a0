package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Models one TV or comic episode button: its title, a coming-soon flag, and a selection flag that
 * starts false. A tap asks the parent view model to play the episode at the video's own position.
 */
public class TvAndComicItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public VideoBean video;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isComingSoon = new ObservableField<>();

    public TvAndComicItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean video,
                                   int position) {
        super(viewModel);
        this.video = video;
        // An empty play URL marks the episode as coming soon.
        if (StringUtils.isEmpty(this.video.getVod_url())) {
            isComingSoon.set(true);
        } else {
            isComingSoon.set(false);
        }

        title.set(video.getTitle());
    }

    /**
     * Field initializers run before the constructor body, but video is read only at click time, so
     * it is already set.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        viewModel.playEpisode(video.getPosition());
    });
}

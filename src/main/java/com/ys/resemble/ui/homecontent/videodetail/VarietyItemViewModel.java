package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;
import me.goldze.mvvmhabit.base.OooO0o;

/**
 * One variety episode. The position and title arguments are not stored.
 */
public class VarietyItemViewModel extends OooO0o<VideoPlayDetailViewModel> {
    public VideoBean video;

    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public OooO0O0_2 clickCommand = new OooO0O0_2<>(() -> {
        // Uses the video's own position field.
        OooO00o.playVarietyEpisode(video.position);
    });

    public VarietyItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean video,
                                int position, String title) {
        super(viewModel);
        this.video = video;
    }
}

package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;
import me.goldze.mvvmhabit.base.OooO0o;
import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * One episode button. isSelected starts false; isComingSoon is always set to true or false here.
 */
public class TvAndComicItemViewModel extends OooO0o<VideoPlayDetailViewModel> {
    public VideoBean video;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isComingSoon = new ObservableField<>();

    public TvAndComicItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean video,
                                   int position) {
        super(viewModel);
        this.video = video;
        // The flag only follows the result of the check on vod_url.
        if (Oooo000.OooO00o(this.video.getVod_url())) {
            isComingSoon.set(true);
        } else {
            isComingSoon.set(false);
        }

        title.set(video.getTitle());
    }

    /**
     * Plays by video.getPosition(). The constructor's position argument is not stored.
     */
    public OooO0O0_2 clickCommand = new OooO0O0_2<>(() -> {
        OooO00o.playEpisode(video.getPosition());
    });
}

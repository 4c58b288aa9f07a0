/*
 * Turns one RecommandVideosEntity into the bindable state of a category tile. The constructor uses
 * the video's type_pid to fill either a formatted score or an episode label, and picks a badge
 * drawable from icon_type. A click stamps the tile's module id onto the video and publishes it
 * through the parent view model's videoClickEvent.
 */
package com.ys.resemble.ui.homecontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ScoreFormatter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CategoryVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(() -> onItemClick());
    public CategoryVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity video,int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        if (video.getType_pid() == 1) {
            // A score appears only when StringUtils.isEmpty returns false for it; otherwise scoreText
            // stays empty.
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // For example, vod_isend 1 with vod_total 40 gives "40集全", and any other vod_isend
            // with vod_serial 12 gives "更新至12集".
            if (video.getVod_isend() == 1) {
                episodeText.set(video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            episodeText.set("" + video.getCollection_new_title());
        }
        // Only icon_type 1 and 2 load a drawable; any other value leaves icon null.
        if (this.video.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (this.video.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        // The module id is written onto the video entity before publishing, so observers of
        // videoClickEvent can read which module the tap came from.
        video.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(video);
    }
}

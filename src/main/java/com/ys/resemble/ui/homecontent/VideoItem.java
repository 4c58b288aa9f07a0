/*
 * Prepares the bindable state of one video tile shown in a MultipleVideoBlockItem row. The
 * constructor derives either a formatted score or an episode label from the video's type_pid, and
 * a badge drawable from icon_type. A tap tags the video with the row's module id and publishes it
 * on the view model's videoClickEvent.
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

public class VideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(() -> onItemClick());
    public VideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity video,int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        // type_pid 1 uses the score; 2 and 4 use series progress; anything else uses
        // collection_new_title as the label.
        if (video.getType_pid() == 1) {
            // The score is shown only when StringUtils.isEmpty returns false for the raw score.
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // For example, a finished series with vod_total 16 reads "16集全", and an ongoing one at
            // vod_serial 9 reads "更新至9集".
            if (video.getVod_isend() == 1) {
                episodeText.set(video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            episodeText.set("" + video.getCollection_new_title());
        }
        // icon is null for any icon_type other than 1 or 2.
        if (this.video.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (this.video.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        video.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(video);
    }
}

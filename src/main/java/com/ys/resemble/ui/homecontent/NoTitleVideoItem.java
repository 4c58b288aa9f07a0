/*
 * Holds the bindable state of one tile in a title-less row. The constructor fills scoreText or
 * episodeText according to type_pid and chooses a badge by icon_type, all computed once.
 * onItemClick stamps the module id onto the video and passes it to the view model's
 * videoClickEvent.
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

public class NoTitleVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(() -> onItemClick());
    public NoTitleVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity video,int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        // Only type_pid 1 can show a score; for it episodeText is left unset, and for other types
        // scoreText is left unset.
        if (video.getType_pid() == 1) {
            // Score text is set only when StringUtils.isEmpty returns false; otherwise it stays empty.
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // vod_isend 1 makes the label show vod_total, so 30 gives "30集全"; any other value
            // shows vod_serial, so 5 gives "更新至5集".
            if (video.getVod_isend() == 1) {
                episodeText.set(video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            episodeText.set("" + video.getCollection_new_title());
        }
        // Any icon_type other than 1 or 2 leaves icon null.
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

/*
 * Prepares the display state of one hot-list video. The constructor branches on type_pid to fill
 * either scoreText through ScoreFormatter or episodeText, then picks a badge from icon_type. Taps
 * go to onItemClick, which tags the video with the row's module id and hands it to the view
 * model's videoClickEvent.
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

public class HotVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(() -> onItemClick());
    public HotVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity video,int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        // type_pid 1 fills only scoreText; 2 and 4 fill episodeText from the series fields; every
        // other value fills episodeText from collection_new_title.
        if (video.getType_pid() == 1) {
            // The score text is set only when StringUtils.isEmpty returns false for the score;
            // otherwise it stays empty.
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // A finished series shows its total, so 24 gives "24集全"; otherwise it shows the latest
            // episode, so 7 gives "更新至7集".
            if (video.getVod_isend() == 1) {
                episodeText.set(video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            episodeText.set("" + video.getCollection_new_title());
        }
        // icon stays null unless icon_type is 1 or 2.
        if (this.video.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (this.video.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        // Setting the module id first lets the event carry it along with the video.
        video.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(video);
    }
}

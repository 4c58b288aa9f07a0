/*
 * Item model for one recommended video in the channel list. The constructor reads the entity once
 * and fills a badge icon and either a score or a subtitle for the layout, choosing by the entity's
 * icon and category codes. A click hands the same entity back to ChannelViewModel.onVideoClick.
 */
package com.ys.resemble.ui.channelcontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ScoreFormatter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class RecommendItemViewModel extends ItemViewModel<ChannelViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> onItemClick());
    //条目item数据类对象
    public RecommandVideosEntity videoEntity;

    public RecommendItemViewModel(@NonNull ChannelViewModel viewModel, RecommandVideosEntity videoEntity) {
        super(viewModel);
        this.videoEntity = videoEntity;
        // Icon type 1 picks the hot-play badge and 2 picks the high-score badge. Any other value
        // leaves iconDrawable null.
        if (videoEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Category code 1 gets only a score, codes 2 and 4 get an episode subtitle, and every
        // other code gets the collection title. In each case the other of scoreText and subtitle
        // keeps its null start value.
        if (videoEntity.getType_pid() == 1) {
            // An empty score leaves scoreText null rather than formatting it.
            if (!StringUtils.isEmpty(videoEntity.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(videoEntity.getVod_douban_score()));
            }
        } else if (videoEntity.getType_pid() == 2 || videoEntity.getType_pid() == 4) {
            if (videoEntity.getVod_isend() == 1) {
                // A finished series shows its total, e.g. a total of 40 gives "40集全".
                subtitle.set(videoEntity.getVod_total() + "集全");
            } else {
                // A running series shows the latest episode, e.g. serial 12 gives "更新至12集".
                subtitle.set("更新至" + videoEntity.getVod_serial() + "集");
            }
        } else {
            // Concatenating with "" turns a null title into the text "null" rather than leaving
            // the field null.
            subtitle.set("" + videoEntity.getCollection_new_title());
        }
    }

    /**
     * Passes the entity itself, not a copy or an id, to the parent view model.
     */
    private void onItemClick() {
        viewModel.onVideoClick(videoEntity);
    }

}

/*
 * Item model for one video in the newer special-detail list. The constructor turns the entity into
 * display strings: a badge icon, director, actor, area, year, tag, and either a score or an
 * episode subtitle chosen by category code. A click returns the entity to
 * SpecialDetailNewViewModel.onVideoClick.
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

public class SpecialDetailNewItemViewModel extends ItemViewModel<SpecialDetailNewViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    /**
     * The five text fields start as empty strings, but the constructor always overwrites them.
     * scoreText and subtitle start null, and one of them keeps null depending on the category
     * code.
     */
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> onItemClick());
    //条目item数据类对象
    public RecommandVideosEntity videoEntity;

    public SpecialDetailNewItemViewModel(@NonNull SpecialDetailNewViewModel viewModel, RecommandVideosEntity videoEntity) {
        super(viewModel);
        this.videoEntity = videoEntity;
        // Code 1 gives the hot-play badge and code 2 the high-score badge. Other codes leave
        // iconDrawable null.
        if (videoEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // When StringUtils.isEmpty returns true for a field, the label falls back to "未知". Director
        // and actor keep their prefix, e.g. "导演：未知".
        if (StringUtils.isEmpty(videoEntity.getVod_director())) {
            directorText.set("导演：未知");
        } else {
            directorText.set("导演：" + videoEntity.getVod_director());
        }
        if (StringUtils.isEmpty(videoEntity.getVod_actor())) {
            actorText.set("主演：未知");
        } else {
            actorText.set("主演：" + videoEntity.getVod_actor());
        }
        if (StringUtils.isEmpty(videoEntity.getVod_area())) {
            areaText.set("未知");
        } else {
            areaText.set(videoEntity.getVod_area());
        }
        if (StringUtils.isEmpty(videoEntity.getVod_year())) {
            yearText.set("未知");
        } else {
            yearText.set(videoEntity.getVod_year());
        }

        // Category code 1 shows only a score, codes 2 and 4 only an episode subtitle, and other
        // codes the collection title.
        if (videoEntity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(videoEntity.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(videoEntity.getVod_douban_score()));
            }
        } else if (videoEntity.getType_pid() == 2 || videoEntity.getType_pid() == 4) {
            if (videoEntity.getVod_isend() == 1) {
                // A finished series shows its total, e.g. 24 gives "24集全".
                subtitle.set(videoEntity.getVod_total() + "集全");
            } else {
                // A running series shows the latest episode, e.g. 7 gives "更新至7集".
                subtitle.set("更新至" + videoEntity.getVod_serial() + "集");
            }
        } else {
            // A null collection title becomes the text "null" through the concatenation.
            subtitle.set("" + videoEntity.getCollection_new_title());
        }

        // The tag uses the same "未知" fallback as area and year, with no prefix.
        if (!StringUtils.isEmpty(videoEntity.getVod_tag())) {
            tagText.set(videoEntity.getVod_tag());
        } else {
            tagText.set("未知");
        }
    }

    /**
     * Forwards the stored entity to the parent view model.
     */
    private void onItemClick() {
        viewModel.onVideoClick(videoEntity);
    }
}

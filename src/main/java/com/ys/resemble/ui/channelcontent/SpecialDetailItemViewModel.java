/*
 * Item model for one video in the special-detail list. The constructor sets a badge icon from the
 * entity's icon code and a formatted score whenever the score is present. A click hands the entity
 * back to SpecialDetailViewModel.onVideoClick.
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

public class SpecialDetailItemViewModel extends ItemViewModel<SpecialDetailViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    /**
     * Built when the field is initialised, so it is ready before the constructor body runs; the
     * handler only reads videoEntity at click time.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> onItemClick());
    //条目item数据类对象
    public RecommandVideosEntity videoEntity;

    public SpecialDetailItemViewModel(@NonNull SpecialDetailViewModel viewModel, RecommandVideosEntity videoEntity) {
        super(viewModel);
        this.videoEntity = videoEntity;
        // Code 1 gives the hot-play badge and code 2 the high-score badge. Any other code leaves
        // iconDrawable null.
        if (videoEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // When StringUtils.isEmpty returns true for the score, scoreText stays null.
        if (!StringUtils.isEmpty(videoEntity.getVod_douban_score())) {
            scoreText.set(ScoreFormatter.formatScore(videoEntity.getVod_douban_score()));
        }
    }

    /**
     * Forwards the entity this item was built with to the parent view model.
     */
    private void onItemClick() {
        viewModel.onVideoClick(videoEntity);
    }
}

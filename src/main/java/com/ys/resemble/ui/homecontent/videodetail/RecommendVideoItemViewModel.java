/*
 * Prepares one recommended video card. The type_pid value chooses between a formatted score and an
 * episode or collection subtitle, and icon_type chooses an optional badge drawable. A tap asks the
 * parent view model to open that video's detail page by id.
 */
package com.ys.resemble.ui.homecontent.videodetail;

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

public class RecommendVideoItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public RecommandVideosEntity entity;
    /**
     * Loaded once in the constructor; stays null unless icon_type is 1 or 2.
     */
    public Drawable iconDrawable;

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        viewModel.openVideoDetail(entity.getId());
    });

    public RecommendVideoItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;

        // Type 1 shows only the formatted score, and only when it is non-empty; other types show
        // only a subtitle.
        if (entity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entity.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            // A finished series shows its total, for example 30 gives "30集全". Otherwise it shows
            // the latest episode, for example 12 gives "更新至12集".
            if (entity.getVod_isend() == 1) {
                subtitle.set(entity.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // Concatenating with "" turns a null title into the text "null".
            subtitle.set("" + entity.getCollection_new_title());
        }

        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }
}

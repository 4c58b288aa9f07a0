/*
 * Builds a detailed video row. Besides the score, episode subtitle and badge shared with the grid
 * cells, it adds an actor line prefixed by a type icon and a flag for showing remarks. All values
 * are computed once in the constructor from the entity. A tap publishes the entity to the parent's
 * videoClickEvent without changing it; unlike the cells, this row has no module id to write onto
 * it.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ActorTextBuilder;
import com.ys.resemble.util.ScoreFormatter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class RecommendVideoDetailViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    /**
     * 视频
     */
    public RecommandVideosEntity video;

    /**
     * 演员
     */
    public ObservableField<SpannableString> actorText = new ObservableField<>();

    /**
     * 评分
     */
    public ObservableField<SpannableString> scoreText = new ObservableField<>();

    /**
     * 标签
     */
    public Drawable icon;

    /**
     * 更新至多少集 集全 或合集标题
     */
    public ObservableField<String> subtitle = new ObservableField<>();

    /**
     * 是否显示备注
     */
    public ObservableField<Boolean> remarksVisible = new ObservableField<>();

    /**
     * 点击跳转
     */
    public BindingCommand clickCommand = new BindingCommand(this::publishVideo);
    public RecommendVideoDetailViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity item, String moduleTitle) {
        super(viewModel);
        this.video = item;
        this.multiType = moduleTitle;

        // icon stays null for icon_type values other than 1 and 2.
        if (video.getIcon_type() == 1) {
            //热播
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            //高分
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        // Each of type_pid 1, 2, 4 and 3 passes its own drawable to ActorTextBuilder together with
        // vod_actor. Any other value leaves actorText empty.
        if (item.getType_pid() == 1) {
            actorText.set(ActorTextBuilder.buildActorText(viewModel.getApplication(), item.getVod_actor(), R.drawable.ic_video_movie));
        } else if (item.getType_pid() == 2) {
            actorText.set(ActorTextBuilder.buildActorText(viewModel.getApplication(), item.getVod_actor(), R.drawable.ic_video_tv));
        } else if (item.getType_pid() == 4) {
            actorText.set(ActorTextBuilder.buildActorText(viewModel.getApplication(), item.getVod_actor(), R.drawable.ic_video_comic));
        } else if (item.getType_pid() == 3){
            actorText.set(ActorTextBuilder.buildActorText(viewModel.getApplication(), item.getVod_actor(), R.drawable.ic_video_variety));
        }

        // Only type 1 with a non-empty score fills scoreText. Type 3 and unknown types fall
        // through to the collection-title subtitle.
        if (item.getType_pid() == 1) {
            // 电影：显示评分
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else {
            // 电视剧、动漫
            if (item.getType_pid() == 2 || item.getType_pid() == 4) {
                // vod_isend 0 with vod_serial 8 gives "更新至8集", and vod_isend 1 with vod_total 24
                // gives "24集全".
                if (video.getVod_isend() == 1) {
                    subtitle.set(video.getVod_total() + "集全");
                } else {
                    subtitle.set("更新至" + video.getVod_serial() + "集");
                }
            } else {
                subtitle.set("" + video.getCollection_new_title());
            }
        }

        // Remarks show only when StringUtils.isEmpty is false for the remarks text.
        if (StringUtils.isEmpty(item.getRemarks())) {
            remarksVisible.set(false);
        } else {
            remarksVisible.set(true);
        }
    }

    private void publishVideo() {
        // The entity's module_id is not touched here, so it keeps whatever value it already had.
        viewModel.videoClickEvent.setValue(video);
    }
}

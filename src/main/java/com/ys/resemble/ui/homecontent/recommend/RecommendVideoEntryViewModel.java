/*
 * Cell view model that RecommendBlockViewModel creates for each video of a module. The constructor
 * derives the display fields once. type_pid 1 shows a non-empty douban score, 2 and 4 show an
 * episode count line, other types show the collection's newest title, and icon_type 1 or 2 picks a
 * badge drawable. On tap it writes moduleId into the entity and publishes it on the parent's
 * videoClickEvent, so the click carries the module it came from.
 */
package com.ys.resemble.ui.homecontent.recommend;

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

public class RecommendVideoEntryViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {

    /**
     * 视频
     */
    public RecommandVideosEntity video;

    /**
     * 所属模块 id
     */
    public int moduleId;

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
     * 点击跳转
     */
    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    public RecommendVideoEntryViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity video, int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;

        if (video.getType_pid() == 1) {
            // 电影：显示评分
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(video.getVod_douban_score()));
            }
        } else {
            // 电视剧、动漫
            if (video.getType_pid() == 2 || video.getType_pid() == 4) {
                // vod_isend 1 with vod_total 30 yields "30集全". Any other vod_isend uses vod_serial
                // instead, so 5 yields "更新至5集".
                if (video.getVod_isend() == 1) {
                    subtitle.set(video.getVod_total() + "集全");
                } else {
                    subtitle.set("更新至" + video.getVod_serial() + "集");
                }
            } else {
                subtitle.set("" + video.getCollection_new_title());
            }
        }

        // icon stays null for any other icon_type.
        if (video.getIcon_type() == 1) {
            //热播
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            //高分
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        // The module id is stamped onto the entity before publishing.
        video.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(video);
    }
}

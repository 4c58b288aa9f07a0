/*
 * Declares the same display fields as the video cells, but none are initialized in the shown code,
 * so scoreText, subtitle and clickCommand start null. Its only constructor is protected and passes
 * null as the owning view model.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecommendVideoItemPlaceholder extends ItemViewModel<HomeRecommendMultipleListViewModel> {

    /**
     * 视频
     */
    public RecommandVideosEntity video;

    /**
     * 评分
     */
    public ObservableField<SpannableString> scoreText;

    /**
     * 标签
     */
    public Drawable icon;

    /**
     * 更新至多少集 集全 或合集标题
     */
    public ObservableField<String> subtitle;

    /**
     * 点击跳转
     */
    public BindingCommand clickCommand;

    protected RecommendVideoItemPlaceholder() {
        super(null);
    }
}

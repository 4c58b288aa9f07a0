/*
 * Item model for one channel category: it holds the category entry, a selection flag and a click
 * command, and starts with no parent view model, so every field stays null until set.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoTypeCategoryEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CategoryItemViewModel extends ItemViewModel<ChannelViewModel> {
    public ObservableField<Boolean> isSelected;
    //条目item数据类对象
    public VideoTypeCategoryEntry categoryEntry;
    public BindingCommand onClickCommand;

    protected CategoryItemViewModel() {
        super(null);
    }
}

/*
 * Item model for a section title with a click command; it starts with no parent view model, and
 * its fields stay null until set.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class TitleItemViewModel extends ItemViewModel<ChannelViewModel>  {
    public ObservableField<String> title;//标题
    public BindingCommand clickCommand;

    protected TitleItemViewModel() {
        super(null);
    }
}

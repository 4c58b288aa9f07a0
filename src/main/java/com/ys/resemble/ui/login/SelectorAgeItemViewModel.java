/*
 * One tappable age range in the age list; a tap passes its label straight to the parent view
 * model's onAgeSelected.
 */
package com.ys.resemble.ui.login;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One age range; a tap picks it.
 */
public class SelectorAgeItemViewModel extends ItemViewModel<SelectorAgeViewModel> {
    public String text;
    /**
     * The lambda reads text when tapped, not when the field is built, so the label set in the
     * constructor is the one that gets sent.
     */
    public BindingCommand<?> clickCommand = new BindingCommand<>(() -> viewModel.onAgeSelected(text));

    public SelectorAgeItemViewModel(@NonNull SelectorAgeViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}

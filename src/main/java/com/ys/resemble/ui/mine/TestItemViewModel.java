/*
 * A list row carrying only one display string for a TestViewModel list, with no commands or
 * observable state.
 */
package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestItemViewModel extends ItemViewModel<TestViewModel> {
    public String text;

    public TestItemViewModel(@NonNull TestViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}

package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.OooO0o;

/**
 * Row holding one text value for the test list.
 */
public class TestItemViewModel extends OooO0o<TestViewModel> {
    public String text;

    public TestItemViewModel(@NonNull TestViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}

package com.ys.resemble.ui.login;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;
import me.goldze.mvvmhabit.base.OooO0o;

/**
 * One age range; a tap picks it.
 */
public class SelectorAgeItemViewModel extends OooO0o<SelectorAgeViewModel> {
    public String text;
    public OooO0O0_2<?> clickCommand = new OooO0O0_2<>(() -> OooO00o.onAgeSelected(text));

    public SelectorAgeItemViewModel(@NonNull SelectorAgeViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}

/*
 * Holds two click commands and an observable styled text for a detail text row; the constructor
 * leaves them null and passes a null parent view model.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Spanned;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DetailTextItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public BindingCommand clickCommand;
    public BindingCommand secondaryCommand;

    public ObservableField<Spanned> htmlText;

    protected DetailTextItemViewModel() {
        super(null);
    }
}

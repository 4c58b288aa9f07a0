package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Spanned;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;
import me.goldze.mvvmhabit.base.OooO0o;

/**
 * Base for text rows. The commands and htmlText start null, and the parent view model is passed as
 * null.
 */
public class DetailTextItemViewModel extends OooO0o<VideoPlayDetailViewModel> {
    public OooO0O0_2 clickCommand;
    public OooO0O0_2 secondaryCommand;

    public ObservableField<Spanned> htmlText;

    protected DetailTextItemViewModel() {
        super(null);
    }
}

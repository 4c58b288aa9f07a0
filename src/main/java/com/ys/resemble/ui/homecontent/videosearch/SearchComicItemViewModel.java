/*
 * An item row bound to a parent list view model, with no data or behaviour of its own.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One comic row of the search results.
 */
public class SearchComicItemViewModel extends ItemViewModel<BaseViewModel> {

    public SearchComicItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}

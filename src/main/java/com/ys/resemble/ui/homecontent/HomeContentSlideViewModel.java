package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * The banner row at the top of the module list.
 */
public class HomeContentSlideViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public HomeContentSlideViewModel(@NonNull HomeContentMultipleListViewModel viewModel, String title) {
        super(viewModel);
        multiType = title;
    }
}

/*
 * Row view model for a heading that holds no data of its own and only stores the given title as
 * its multiType.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecommendTitleViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public RecommendTitleViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, String title) {
        super(viewModel);
        this.multiType = title;
    }
}

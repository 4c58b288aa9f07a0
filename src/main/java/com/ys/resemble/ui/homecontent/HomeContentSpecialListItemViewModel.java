package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.BlockListEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One special in a special-list row: the block at position in its module.
 */
public class HomeContentSpecialListItemViewModel extends ItemViewModel<HomeContentMultipleListViewModel> {
    public BlockListEntry entry;
    public int moduleId;
    public int position;

    public HomeContentSpecialListItemViewModel(@NonNull HomeContentMultipleListViewModel viewModel, BlockListEntry entry, int moduleId, int position) {
        super(viewModel);
        this.entry = entry;
        this.moduleId = moduleId;
        this.position = position;
    }
}

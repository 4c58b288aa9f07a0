/*
 * Wraps one BlockListEntry of a special-list module for a row's nested list, keeping the module id
 * and the block's index. On tap, it starts SpecialDetailNewActivity through the parent view model,
 * passing the block's topic_id under the key "id".
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One special in a special-list row: the block at position in its module. A tap opens the
 * special's detail.
 */
public class HomeContentSpecialListItemViewModel extends ItemViewModel<HomeContentMultipleListViewModel> {
    public BlockListEntry entry;
    public int moduleId;
    public int position;
    public BindingCommand clickCommand = new BindingCommand<>(() -> openSpecialDetail());

    public HomeContentSpecialListItemViewModel(@NonNull HomeContentMultipleListViewModel viewModel, BlockListEntry entry, int moduleId, int position) {
        super(viewModel);
        this.entry = entry;
        this.moduleId = moduleId;
        this.position = position;
    }

    private void openSpecialDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entry.getTopic_id());//专题id
        // The parent view model starts the activity, so the item needs no context of its own.
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    }
}

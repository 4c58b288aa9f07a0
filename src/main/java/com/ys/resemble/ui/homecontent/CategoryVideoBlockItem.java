/*
 * Builds one home-screen row from the first block of a HomeMultipleEntry. Each video in that
 * block's vod list becomes a CategoryVideoItem, kept in an observable list that itemBinding
 * renders with the category item layout. Every child gets the same view model as this row, so
 * child clicks and the row's detailCommand both go through it. detailCommand opens
 * SpecialDetailNewActivity with the first block's topic id.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoryVideoBlockItem extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;
    public ObservableList<CategoryVideoItem> items = new ObservableArrayList<>();
    public ItemBinding<CategoryVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id
        itemBinding.set(12, R.layout.item_home_content_multiple_list_item_category);
    });

    // 专题详情命令
    public BindingCommand detailCommand = new BindingCommand<>(() -> openSpecialDetail());

    public CategoryVideoBlockItem(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // The first block is read without a size check, so the entry must carry at least one
        // block; a null or empty vod list leaves items empty.
        if ((entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0)) {
            items.clear();
            for (int i = 0; i < this.entry.getBlock_list().get(0).getVod_list().size(); i++) {
                CategoryVideoItem item = new CategoryVideoItem(viewModel, this.entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id());
                items.add(item);
            }
        }
    }

    private void openSpecialDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entry.getBlock_list().get(0).getTopic_id());//专题id
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    }

}

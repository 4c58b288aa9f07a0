/*
 * Builds a row without a title header from the first block of a HomeMultipleEntry. Each video
 * there becomes a NoTitleVideoItem carrying the entry's module id, rendered with the no-title
 * recommend layout. Unlike the other rows, it keeps no reference to the entry after construction.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NoTitleVideoBlockItem extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<NoTitleVideoItem> items = new ObservableArrayList<>();
    public ItemBinding<NoTitleVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_no_title);
    });
    public NoTitleVideoBlockItem(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        multiType = title;
        // The first block is read directly, so at least one block is required; a null or empty vod
        // list yields no items.
        if ((entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0)) {
            items.clear();
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                NoTitleVideoItem item = new NoTitleVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id());
                items.add(item);
            }
        }
    }
}

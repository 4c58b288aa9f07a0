/*
 * Builds a hot-video row from the first block of a HomeMultipleEntry. Each video in that block is
 * wrapped in a HotVideoItem that shares this row's view model, and itemBinding shows them with the
 * hot item layout. The title is stored as the row's multiType.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HotVideoBlockItem extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;
    public ObservableList<HotVideoItem> items = new ObservableArrayList<>();
    public ItemBinding<HotVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id
        itemBinding.set(12, R.layout.item_home_content_multiple_list_item_hot);
    });

    public HotVideoBlockItem(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // The entry needs at least one block, since the first is read directly; a null or empty
        // vod list leaves items empty.
        if ((entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0)) {
            items.clear();
            for (int i = 0; i < this.entry.getBlock_list().get(0).getVod_list().size(); i++) {
                HotVideoItem item = new HotVideoItem(viewModel, this.entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id());
                items.add(item);
            }
        }
    }

}

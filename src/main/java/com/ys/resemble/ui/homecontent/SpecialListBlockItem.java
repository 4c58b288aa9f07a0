/*
 * Builds a row of special-topic cards, with one HomeContentSpecialListItemViewModel per
 * BlockListEntry, rendered with the special-list item layout. Each card gets the shared view
 * model, the module id and its position in the list.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.BlockListEntry;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpecialListBlockItem extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public List<BlockListEntry> blockList;
    public ObservableList<HomeContentSpecialListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeContentSpecialListItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id
        itemBinding.set(12, R.layout.item_home_content_multiple_list_item_special_list);
    });

    public SpecialListBlockItem(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, String title, int moduleId) {
        super(viewModel);
        multiType = title;
        this.blockList = blockList;
        // blockList must be non-null; an empty list gives an empty row, and the index i passed to
        // each card is its 0-based position.
        for (int i=0; i<blockList.size(); i++){
            items.add(new HomeContentSpecialListItemViewModel(viewModel, blockList.get(i),moduleId,i));
        }
    }
}

/*
 * Item model for one special in the list: it shows how many videos the special holds, and a click
 * opens its detail through SpecialViewModel.onItemClick.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.SpecialList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class SpecialItemViewModel extends ItemViewModel<SpecialViewModel> {
    public ObservableField<String>countText=new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> onItemClick());
    //条目item数据类对象
    public SpecialList specialList;
    public SpecialItemViewModel(@NonNull SpecialViewModel viewModel, SpecialList specialList) {
        super(viewModel);
        this.specialList=specialList;
        // Built once from vod_num, e.g. 8 gives "共8部影片". It does not change if the entity changes
        // later.
        countText.set("共"+specialList.getVod_num()+"部影片");
    }
    /**
     * The parent opens the detail screen using this special's id.
     */
    private void onItemClick() {
        viewModel.onItemClick(specialList);
    }
}

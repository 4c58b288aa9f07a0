/*
 * Wraps one special list for display with an episode count, for example a vod_num of 8 gives
 * "共8部". A tap passes the whole entry to the parent view model's openSpecialList.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.SpecialListEnntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class SpecialListItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public SpecialListEnntry special;
    public ObservableField<String> countText = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        viewModel.openSpecialList(special);
    });

    public SpecialListItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, SpecialListEnntry special) {
        super(viewModel);
        this.special = special;
        countText.set("共" + special.getVod_num() + "部");
    }
}

/*
 * Lists six avatar choices and saves the checked one. Each item is built with the stored head
 * value next to its own name. saveCommand writes the choice to AppPrefs and closes the screen.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 更换头像的视图模型: the avatars to pick one from; the current one starts checked.
 */
public class UpdateHeadViewModel extends BaseViewModel<AppRepository> {
    public ObservableList<UpdateHeadItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<UpdateHeadItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_update_head);
    /**
     * Stores the checked avatar and closes the picker.
     */
    public BindingCommand<?> saveCommand = new BindingCommand<>(this::save);

    public UpdateHeadViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // The six items are named 头像1 to 头像6, in that order.
        for (int i = 1; i <= 6; i++) {
            items.add(new UpdateHeadItemViewModel(this, "头像" + i, AppPrefs.getUserHeadUrl()));
        }
    }

    private void save() {
        // Every checked item writes its value, so if several are checked the last one in list
        // order is stored. With none checked, the stored avatar stays as it was and the screen
        // still closes.
        for (UpdateHeadItemViewModel item : items) {
            if (item.checked.get()) {
                AppPrefs.setUserHeadUrl(item.value);
            }
        }
        finish();
    }
}

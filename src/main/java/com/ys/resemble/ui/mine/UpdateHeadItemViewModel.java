/*
 * Single-choice avatar row. The constructor checks the row whose value equals the current target.
 * Tapping an unchecked row walks the parent's items, checking this row and unchecking every row
 * with a different value. value must be non-null because equals is called on it.
 */
package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 头像item
 */
public class UpdateHeadItemViewModel extends ItemViewModel<UpdateHeadViewModel> {

    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public BindingCommand<?> selectCommand = new BindingCommand<>(this::selectHead);
    public String value;
    public UpdateHeadViewModel parentModel;

    public UpdateHeadItemViewModel(@NonNull UpdateHeadViewModel viewModel, String value, String target) {
        super(viewModel);
        parentModel = viewModel;
        this.value = value;

        // A null or unmatched target leaves the row unchecked.
        if (value.equals(target)) {
            checked.set(true);
        }
    }

    private void selectHead() {
        // A tap on an already checked row changes nothing.
        if (checked.get()) {
            return;
        }

        for (UpdateHeadItemViewModel itemViewModel : parentModel.items) {
            if (itemViewModel.value.equals(value)) {
                // The match sets this row's own flag, not itemViewModel's, so another row sharing
                // the same value keeps its current state.
                checked.set(true);
            } else {
                itemViewModel.checked.set(false);
            }
        }
    }
}

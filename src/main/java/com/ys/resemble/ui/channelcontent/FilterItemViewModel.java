/*
 * Item model for one option in the channel screen's filter rows. Its type, 1 to 4, picks which of
 * four ChannelViewModel callbacks a click reaches, and the click passes along the option's index
 * and value. Rows of type 2, 3 and 4 start with their first option selected.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FilterItemViewModel extends ItemViewModel<ChannelViewModel> {
    /**
     * Starts false; only the constructor switches it on, and only for the first option of a row
     * whose type is not 1.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<>(() -> onItemClick());

    public String value;
    public int index;
    public int type;

    public FilterItemViewModel(@NonNull ChannelViewModel viewModel, String value, int index, int type) {
        super(viewModel);
        this.value = value;
        this.index = index;
        this.type = type;
        // Type 1 rows start with nothing selected, while in every other row index 0 is the
        // default. For example, (type 2, index 0) starts selected and (type 1, index 0) does not.
        if (type != 1 && index == 0) {
            isSelected.set(true);
        }
    }

    /**
     * Any type other than 1 to 4 matches no branch, so the click does nothing.
     */
    private void onItemClick() {
        if (type == 1) {
            viewModel.onFirstFilterClick(index, value);
        } else if (type == 2) {
            viewModel.onSecondFilterClick(index, value);
        } else if (type == 3) {
            viewModel.onThirdFilterClick(index, value);
        } else if (type == 4) {
            viewModel.onFourthFilterClick(index, value);
        }

    }
}

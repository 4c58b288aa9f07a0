/*
 * Declares a bare row model with an item list, its binding and a more command, none of which the
 * protected constructor sets.
 */
package com.ys.resemble.ui.homecontent;

import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentStubBlock extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HomeContentStubItem> items;
    public ItemBinding<HomeContentStubItem> itemBinding;

    public BindingCommand moreCommand;

    /**
     * Passes null as the view model to the base class.
     */
    protected HomeContentStubBlock() {
        super(null);
    }
}

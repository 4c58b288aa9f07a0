/*
 * Pairs a HomeMultipleVideoEntry with a more command in a row model whose protected constructor
 * sets neither and gives the base a null view model.
 */
package com.ys.resemble.ui.homecontent;

import com.ys.resemble.entity.HomeMultipleVideoEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeMultipleVideoStub extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleVideoEntry entry;
    public BindingCommand moreCommand;

    protected HomeMultipleVideoStub() {
        super(null);
    }
}

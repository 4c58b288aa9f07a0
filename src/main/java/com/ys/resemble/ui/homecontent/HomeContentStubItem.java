/*
 * Holds a title and a click command for one row entry; neither is set, and the base gets a null
 * view model.
 */
package com.ys.resemble.ui.homecontent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentStubItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public String title;
    public BindingCommand itemClick ;

    protected HomeContentStubItem() {
        super(null);
    }
}

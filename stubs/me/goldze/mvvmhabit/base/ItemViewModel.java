// Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit.base.ItemViewModel).
package me.goldze.mvvmhabit.base;

/**
 * Base of a list item's view model; it holds the page's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    /** The page's view model. */
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}

// Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit.base.ItemViewModel).
package me.goldze.mvvmhabit.base;

/**
 * The plain name of the item view model base. It extends the obfuscated {@link OooO0o}, and
 * {@link #viewModel} is the same object as its OooO00o.
 */
public class ItemViewModel<VM extends BaseViewModel> extends OooO0o<VM> {
    /** The page's view model. */
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }
}

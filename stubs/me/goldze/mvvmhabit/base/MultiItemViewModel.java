// Stand-in for MVVMHabit's MultiItemViewModel (me.goldze.mvvmhabit.base.MultiItemViewModel).
package me.goldze.mvvmhabit.base;

/**
 * An item view model for lists with several item types; the page picks the layout by the type.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /** The item type. */
    protected Object multiType;

    /**
     * Has no multiItemType setter, unlike MVVMHabit.
     */
    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }
}

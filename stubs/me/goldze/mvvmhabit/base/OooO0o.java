// Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit.base.ItemViewModel), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.base;

/**
 * Base of a list item's view model; it holds the page's view model.
 */
public class OooO0o<VM extends BaseViewModel> {
    /** The page's view model (viewModel). */
    protected VM OooO00o;

    public OooO0o(VM viewModel) {
        this.OooO00o = viewModel;
    }
}

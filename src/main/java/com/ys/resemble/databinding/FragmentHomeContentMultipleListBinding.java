/*
 * Base for the multi-type feed's binding. It stores the bindable HomeContentMultipleListViewModel
 * for the subclass and exposes no views, because the root is the only bound view and the subclass
 * keeps it privately.
 */
package com.ys.resemble.databinding;

/**
 * Holds the home content feed's view model; the root RecyclerView lists its blocks.
 */
public abstract class FragmentHomeContentMultipleListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel viewModel;

  protected FragmentHomeContentMultipleListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel getViewModel() {
    return viewModel;
  }
}

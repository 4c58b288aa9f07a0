/*
 * Declares the more list's viewModel variable and the recyclerView, which the subclass takes from
 * slot 3 of its mapped views and passes to this constructor.
 */
package com.ys.resemble.databinding;

/**
 * Holds the more list's view model and its RecyclerView.
 */
public abstract class ActivityVideoMoreListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityVideoMoreListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implementation sets bit 0x4 and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel getViewModel() {
    return viewModel;
  }
}

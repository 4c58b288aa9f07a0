/*
 * Base for the list layout's binding. It holds the bindable HomeContentListViewModel and exposes
 * the RecyclerView. setViewModel is left to the subclass, which also marks the binding dirty, and
 * getViewModel returns whatever was last set, possibly null.
 */
package com.ys.resemble.databinding;

/**
 * The plain list of all videos.
 */
public abstract class FragmentHomeContentListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HomeContentListViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentHomeContentListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.HomeContentListViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.HomeContentListViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Base for the search results binding. It keeps the bindable HomeContentSearchListViewModel and
 * declares no view fields, because the subclass reaches the root RecyclerView through getRoot.
 * setViewModel is left abstract.
 */
package com.ys.resemble.databinding;

/**
 * Binds the search results to a vertical list.
 */
public abstract class FragmentHomeContentSearchListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel viewModel;

  protected FragmentHomeContentSearchListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel getViewModel() {
    return viewModel;
  }
}

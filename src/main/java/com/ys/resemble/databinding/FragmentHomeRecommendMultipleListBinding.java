/*
 * Declares the binding for the recommend feed layout: it exposes the RecyclerView as a public
 * field and keeps the bindable view model, which getViewModel returns. A subclass implements
 * setViewModel, stores the model and schedules a rebind.
 */
package com.ys.resemble.databinding;

/**
 * The home recommend feed.
 */
public abstract class FragmentHomeRecommendMultipleListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentHomeRecommendMultipleListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    // The base constructor runs first, so the RecyclerView field is assigned only after
    // ViewDataBinding has set up the root.
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass in this package stores the model, sets dirty bit 0x1 and requests a rebind.
   * Passing null makes the next pass bind nothing, so the list keeps its current adapter.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel getViewModel() {
    return viewModel;
  }
}

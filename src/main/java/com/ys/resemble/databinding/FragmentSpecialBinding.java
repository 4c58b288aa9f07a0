/*
 * Base binding for the specials layout. It exposes the three id-tagged views (the refresh layout,
 * the list and the loading image) as public fields, while the search, error and empty TextViews
 * stay private to the subclass. The subclass sets the view model and, on each pass, sets which
 * views are shown and fills the list. getViewModel returns the last model set, or null.
 */
package com.ys.resemble.databinding;

/**
 * Binds the specials page: the search entry, the list, and the loading, error and empty views.
 */
public abstract class FragmentSpecialBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSpecial;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLoading;

  /**
   * The local field count comes from the subclass, which passes 3, one for each observed flag.
   */
  protected FragmentSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , androidx.recyclerview.widget.RecyclerView recyclerSpecial
    , android.widget.ImageView ivLoading
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerSpecial = recyclerSpecial;
    this.ivLoading = ivLoading;
  }

  /**
   * The subclass stores the model, notifies id 12 and invalidates the whole layout.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialViewModel getViewModel() {
    return viewModel;
  }
}

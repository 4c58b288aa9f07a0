/*
 * Base binding for a hot-video block. The subclass passes in titleText and recyclerView and
 * implements setViewModel. This class keeps the views final and returns the HotVideoBlockItem from
 * getViewModel.
 */
package com.ys.resemble.databinding;

/**
 * Holds a HotVideoBlockItem, its title and the RecyclerView it fills.
 */
public abstract class ItemHomeContentMultipleHotBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HotVideoBlockItem viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * localFieldCount is passed to ViewDataBinding as is, which lets the subclass reserve observable
   * slots.
   */
  protected ItemHomeContentMultipleHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView titleText
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.HotVideoBlockItem viewModel);

  /**
   * Null until a model is set.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.HotVideoBlockItem getViewModel() {
    return viewModel;
  }
}

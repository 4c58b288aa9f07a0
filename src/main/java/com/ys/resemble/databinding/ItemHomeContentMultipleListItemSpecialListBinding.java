/*
 * Declares the binding base whose single variable is a HomeContentSpecialListItemViewModel and
 * which exposes no view fields. The subclass keeps its views private and implements setViewModel,
 * and getViewModel returns the stored model or null.
 */
package com.ys.resemble.databinding;

/**
 * Holds a HomeContentSpecialListItemViewModel, one special of a special-list row.
 */
public abstract class ItemHomeContentMultipleListItemSpecialListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel viewModel;

  protected ItemHomeContentMultipleListItemSpecialListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel getViewModel() {
    return viewModel;
  }
}

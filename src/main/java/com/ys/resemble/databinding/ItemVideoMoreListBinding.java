/*
 * Abstract binding for one row of the more list. It keeps the row's view model in a protected
 * field, and the implementation class stores it through setViewModel and binds it to the row's
 * views.
 */
package com.ys.resemble.databinding;

/**
 * Holds a VideoMoreListItemViewModel, one row of the more list.
 */
public abstract class ItemVideoMoreListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.more.VideoMoreListItemViewModel viewModel;

  protected ItemVideoMoreListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.more.VideoMoreListItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.more.VideoMoreListItemViewModel getViewModel() {
    return viewModel;
  }
}

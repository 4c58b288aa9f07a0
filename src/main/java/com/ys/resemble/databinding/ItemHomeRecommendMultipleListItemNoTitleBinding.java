/*
 * Abstract binding for a card of an untitled block; it declares no view fields and keeps only the
 * item last set, which getViewModel returns and the subclass's setViewModel writes.
 */
package com.ys.resemble.databinding;

/**
 * Holds a NoTitleVideoItem, one video card of an untitled block.
 */
public abstract class ItemHomeRecommendMultipleListItemNoTitleBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.NoTitleVideoItem viewModel;

  protected ItemHomeRecommendMultipleListItemNoTitleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The implementation also marks the item bit and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.NoTitleVideoItem viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.NoTitleVideoItem getViewModel() {
    return viewModel;
  }
}

/*
 * Base binding for one category card. It exposes no views, only the CategoryVideoItem slot, which
 * the subclass fills through setViewModel and getViewModel returns.
 */
package com.ys.resemble.databinding;

/**
 * Holds a CategoryVideoItem, one video card of a category block.
 */
public abstract class ItemHomeContentMultipleListItemCategoryBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.CategoryVideoItem viewModel;

  /**
   * All views are private to the subclass, so only localFieldCount is forwarded.
   */
  protected ItemHomeContentMultipleListItemCategoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.CategoryVideoItem viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.CategoryVideoItem getViewModel() {
    return viewModel;
  }
}

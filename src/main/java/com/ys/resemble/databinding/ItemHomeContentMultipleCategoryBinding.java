package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_category layout.
 */
public abstract class ItemHomeContentMultipleCategoryBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleCategoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

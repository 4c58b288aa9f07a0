/*
 * Adds no views or variables to ViewDataBinding; the constructor forwards its arguments unchanged
 * to the concrete subclass.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_category_list layout.
 */
public abstract class ItemHomeContentMultipleCategoryListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleCategoryListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

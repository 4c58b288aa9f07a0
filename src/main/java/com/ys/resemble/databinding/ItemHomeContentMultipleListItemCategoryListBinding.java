/*
 * Declares a binding base with no variables or view fields; its constructor only hands component,
 * root and field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_list_item_category_list layout.
 */
public abstract class ItemHomeContentMultipleListItemCategoryListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleListItemCategoryListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_list_item_hot layout.
 */
public abstract class ItemHomeContentMultipleListItemHotBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleListItemHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

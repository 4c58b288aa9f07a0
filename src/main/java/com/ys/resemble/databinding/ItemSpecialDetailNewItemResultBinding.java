package com.ys.resemble.databinding;

/**
 * Holds the views of the item_special_detail_new_item_result layout.
 */
public abstract class ItemSpecialDetailNewItemResultBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSpecialDetailNewItemResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

package com.ys.resemble.databinding;

/**
 * Holds the views of the item_special_detail_result layout.
 */
public abstract class ItemSpecialDetailResultBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSpecialDetailResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

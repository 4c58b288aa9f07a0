/*
 * Declares the base binding type for item_rank_content_multiple_first, with only a constructor
 * that forwards to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_rank_content_multiple_first layout.
 */
public abstract class ItemRankContentMultipleFirstBinding extends androidx.databinding.ViewDataBinding {

  protected ItemRankContentMultipleFirstBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

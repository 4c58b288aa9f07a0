/*
 * Declares the base binding type for item_rank_content_multiple_next, forwarding its constructor
 * arguments unchanged.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_rank_content_multiple_next layout.
 */
public abstract class ItemRankContentMultipleNextBinding extends androidx.databinding.ViewDataBinding {

  protected ItemRankContentMultipleNextBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

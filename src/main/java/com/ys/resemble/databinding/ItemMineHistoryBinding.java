/*
 * Declares the base binding type for item_mine_history, forwarding its constructor arguments
 * unchanged.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_mine_history layout.
 */
public abstract class ItemMineHistoryBinding extends androidx.databinding.ViewDataBinding {

  protected ItemMineHistoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

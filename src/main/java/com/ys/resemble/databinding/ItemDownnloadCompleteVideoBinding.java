/*
 * Base for the finished-group binding; it declares no views or variables, so the subclass maps and
 * keeps its own views.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_downnload_complete_video layout.
 */
public abstract class ItemDownnloadCompleteVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ItemDownnloadCompleteVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

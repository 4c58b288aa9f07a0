package com.ys.resemble.databinding;

/**
 * Holds the views of the item_video_more_list layout.
 */
public abstract class ItemVideoMoreListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemVideoMoreListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

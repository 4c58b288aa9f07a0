/*
 * Declares the base binding type for item_pop_tv_short_video_list; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_pop_tv_short_video_list layout.
 */
public abstract class ItemPopTvShortVideoListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemPopTvShortVideoListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

package com.ys.resemble.databinding;

/**
 * Holds the views of the item_comment_video_second_item layout.
 */
public abstract class ItemCommentVideoSecondItemBinding extends androidx.databinding.ViewDataBinding {

  protected ItemCommentVideoSecondItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

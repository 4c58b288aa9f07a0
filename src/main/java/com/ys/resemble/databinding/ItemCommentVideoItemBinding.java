package com.ys.resemble.databinding;

/**
 * Holds the views of the item_comment_video_item layout.
 */
public abstract class ItemCommentVideoItemBinding extends androidx.databinding.ViewDataBinding {

  protected ItemCommentVideoItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

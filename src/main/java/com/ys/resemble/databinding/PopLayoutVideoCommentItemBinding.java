/*
 * Abstract binding for pop_layout_video_comment_item. It declares no variables and no view fields,
 * so callers reach only the root through the base class.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the pop_layout_video_comment_item layout.
 */
public abstract class PopLayoutVideoCommentItemBinding extends androidx.databinding.ViewDataBinding {

  protected PopLayoutVideoCommentItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract base for the item_video_commit_list layout; it has no variables or view fields and only
 * passes its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_video_commit_list layout.
 */
public abstract class ItemVideoCommitListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemVideoCommitListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract base for the item_upload_video layout; it has no variables or view fields and only
 * passes its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_upload_video layout.
 */
public abstract class ItemUploadVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ItemUploadVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

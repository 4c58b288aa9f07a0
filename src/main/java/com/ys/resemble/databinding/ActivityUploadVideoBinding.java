/*
 * Declares the abstract base for the activity_upload_video binding; it adds no views or variables
 * and forwards its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_upload_video layout.
 */
public abstract class ActivityUploadVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityUploadVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

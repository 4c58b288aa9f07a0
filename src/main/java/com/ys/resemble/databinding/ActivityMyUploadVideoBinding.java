/*
 * Base type for the activity_my_upload_video binding. It adds no views or variables and only
 * passes its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_my_upload_video layout.
 */
public abstract class ActivityMyUploadVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityMyUploadVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

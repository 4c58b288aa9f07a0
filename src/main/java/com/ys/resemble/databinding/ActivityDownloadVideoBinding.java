/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityDownloadVideoBindingImpl does the binding work.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_download_video layout.
 */
public abstract class ActivityDownloadVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityDownloadVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityDownloadBindingImpl does all the binding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_download layout.
 */
public abstract class ActivityDownloadBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityDownloadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

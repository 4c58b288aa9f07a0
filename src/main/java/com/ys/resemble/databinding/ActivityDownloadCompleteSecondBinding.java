/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityDownloadCompleteSecondBindingImpl implements the binding behaviour.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_download_complete_second layout.
 */
public abstract class ActivityDownloadCompleteSecondBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityDownloadCompleteSecondBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityDownloadVideoPlayBindingImpl supplies the behaviour.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_download_video_play layout.
 */
public abstract class ActivityDownloadVideoPlayBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityDownloadVideoPlayBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

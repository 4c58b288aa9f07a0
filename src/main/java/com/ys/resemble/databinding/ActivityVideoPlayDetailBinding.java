package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_video_play_detail layout.
 */
public abstract class ActivityVideoPlayDetailBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityVideoPlayDetailBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

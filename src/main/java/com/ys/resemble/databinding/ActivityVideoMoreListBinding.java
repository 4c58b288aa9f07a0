package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_video_more_list layout.
 */
public abstract class ActivityVideoMoreListBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityVideoMoreListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

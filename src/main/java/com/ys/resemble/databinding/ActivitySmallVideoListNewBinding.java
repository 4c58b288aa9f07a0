/*
 * Base type for the activity_small_video_list_new binding. It declares no views or variables and
 * only passes its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_small_video_list_new layout.
 */
public abstract class ActivitySmallVideoListNewBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySmallVideoListNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

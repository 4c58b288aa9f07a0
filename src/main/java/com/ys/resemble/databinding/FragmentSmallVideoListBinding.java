/*
 * Base binding for the small video list layout. It declares no view fields and no variables.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_small_video_list layout.
 */
public abstract class FragmentSmallVideoListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentSmallVideoListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

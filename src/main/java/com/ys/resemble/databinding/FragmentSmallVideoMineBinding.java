package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_small_video_mine layout.
 */
public abstract class FragmentSmallVideoMineBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentSmallVideoMineBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

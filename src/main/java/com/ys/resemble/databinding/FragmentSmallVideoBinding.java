/*
 * Base binding for the small video layout. It holds no views or variables of its own.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_small_video layout.
 */
public abstract class FragmentSmallVideoBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentSmallVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentHomeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

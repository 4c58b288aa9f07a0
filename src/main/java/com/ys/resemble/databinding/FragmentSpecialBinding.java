package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_special layout.
 */
public abstract class FragmentSpecialBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

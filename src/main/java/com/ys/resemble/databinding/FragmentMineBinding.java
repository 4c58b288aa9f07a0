package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_mine layout.
 */
public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentMineBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

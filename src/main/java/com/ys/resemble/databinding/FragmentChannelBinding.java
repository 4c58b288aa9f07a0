package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_channel layout.
 */
public abstract class FragmentChannelBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentChannelBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract binding base for the fragment_channel_look layout; it adds no variables or view fields
 * and only forwards construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_channel_look layout.
 */
public abstract class FragmentChannelLookBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentChannelLookBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

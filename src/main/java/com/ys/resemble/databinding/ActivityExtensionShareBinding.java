/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityExtensionShareBindingImpl carries out the binding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_extension_share layout.
 */
public abstract class ActivityExtensionShareBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityExtensionShareBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Binding base for the actionbar_back layout; it adds no views or variables to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the actionbar_back layout.
 */
public abstract class ActionbarBackBinding extends androidx.databinding.ViewDataBinding {

  protected ActionbarBackBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

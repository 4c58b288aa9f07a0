/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityEditMineBindingImpl implements the binding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_edit_mine layout.
 */
public abstract class ActivityEditMineBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityEditMineBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * Abstract binding base for the dialog_aderror_code layout; it adds no variables or view fields
 * and only forwards construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_aderror_code layout.
 */
public abstract class DialogAderrorCodeBinding extends androidx.databinding.ViewDataBinding {

  protected DialogAderrorCodeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

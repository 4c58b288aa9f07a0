/*
 * Abstract binding base for the dialog_cling_open_float layout, with no variables or view fields;
 * it only forwards construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_cling_open_float layout.
 */
public abstract class DialogClingOpenFloatBinding extends androidx.databinding.ViewDataBinding {

  protected DialogClingOpenFloatBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

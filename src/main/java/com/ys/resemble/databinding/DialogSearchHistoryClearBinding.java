/*
 * Abstract binding base for the dialog_search_history_clear layout; it holds no variables or view
 * fields and only forwards its constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_search_history_clear layout.
 */
public abstract class DialogSearchHistoryClearBinding extends androidx.databinding.ViewDataBinding {

  protected DialogSearchHistoryClearBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

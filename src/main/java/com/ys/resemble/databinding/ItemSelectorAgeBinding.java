/*
 * Declares the binding for an age-selector row, which carries one nullable
 * SelectorAgeItemViewModel. The subclass supplies setViewModel, and getViewModel returns whatever
 * was last stored, or null before any set.
 */
package com.ys.resemble.databinding;

/**
 * Holds one age range.
 */
public abstract class ItemSelectorAgeBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.login.SelectorAgeItemViewModel viewModel;

  protected ItemSelectorAgeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The implementation stores the value, marks bit 0x1 dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.login.SelectorAgeItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.login.SelectorAgeItemViewModel getViewModel() {
    return viewModel;
  }
}

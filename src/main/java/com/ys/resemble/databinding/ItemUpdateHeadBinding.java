/*
 * Abstract base that holds an UpdateHeadItemViewModel for one avatar choice; the Impl subclass
 * shows it and tracks its checked state.
 */
package com.ys.resemble.databinding;

/**
 * Holds one avatar of the picker.
 */
public abstract class ItemUpdateHeadBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.mine.UpdateHeadItemViewModel viewModel;

  protected ItemUpdateHeadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model, raises bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.mine.UpdateHeadItemViewModel viewModel);

  /**
   * Returns the last model set, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.mine.UpdateHeadItemViewModel getViewModel() {
    return viewModel;
  }
}

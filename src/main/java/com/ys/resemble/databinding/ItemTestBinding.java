/*
 * Abstract base that holds a TestItemViewModel for one row of a test list; the Impl subclass
 * writes its text into the row.
 */
package com.ys.resemble.databinding;

/**
 * Holds one row of the test list.
 */
public abstract class ItemTestBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.mine.TestItemViewModel viewModel;

  protected ItemTestBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model, raises bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.mine.TestItemViewModel viewModel);

  /**
   * Returns the last model set, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.mine.TestItemViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Abstract base that holds a SpecialItemViewModel for a special row. It exposes no views, so the
 * Impl subclass keeps its text views private and supplies setViewModel.
 */
package com.ys.resemble.databinding;

/**
 * Binds one special: its name and video count; a tap opens it.
 */
public abstract class ItemSpecialContentBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialItemViewModel viewModel;

  protected ItemSpecialContentBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model, notifies id 12 and forces a full rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialItemViewModel viewModel);

  /**
   * Returns the last model set, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialItemViewModel getViewModel() {
    return viewModel;
  }
}

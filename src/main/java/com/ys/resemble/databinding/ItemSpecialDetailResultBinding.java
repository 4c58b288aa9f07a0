/*
 * Abstract base that holds a SpecialDetailItemViewModel for one grid cell. The Impl subclass keeps
 * its cover and text views private and supplies setViewModel.
 */
package com.ys.resemble.databinding;

/**
 * Binds one video of the grid: cover, name and score; a tap opens the video.
 */
public abstract class ItemSpecialDetailResultBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialDetailItemViewModel viewModel;

  protected ItemSpecialDetailResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model, notifies id 12 and forces a full rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialDetailItemViewModel viewModel);

  /**
   * Returns the last model set, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialDetailItemViewModel getViewModel() {
    return viewModel;
  }
}

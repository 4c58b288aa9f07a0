/*
 * Abstract base that holds a SpecialDetailNewItemViewModel for one detail row. The Impl subclass
 * keeps the cover and text views private and writes the video and its observable fields into them.
 */
package com.ys.resemble.databinding;

/**
 * Binds one detail row: cover, name, director, actors, area, year and tag, and score or episodes; a tap opens the video.
 */
public abstract class ItemSpecialDetailNewItemResultBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialDetailNewItemViewModel viewModel;

  protected ItemSpecialDetailNewItemResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model, notifies id 12 and forces a full rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialDetailNewItemViewModel viewModel);

  /**
   * Returns the last model set, or null before any.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialDetailNewItemViewModel getViewModel() {
    return viewModel;
  }
}

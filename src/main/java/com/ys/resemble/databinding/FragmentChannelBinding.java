/*
 * Abstract binding base for the channel page. It only stores the ChannelViewModel; the subclass
 * owns the five list views and binds them from it.
 */
package com.ys.resemble.databinding;

/**
 * Binds the channel page: four filter rows and the results grid.
 */
public abstract class FragmentChannelBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.ChannelViewModel viewModel;

  protected FragmentChannelBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass replaces the model and forces a full rebind; getViewModel returns the last value,
   * null until set.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.ChannelViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.ChannelViewModel getViewModel() {
    return viewModel;
  }
}

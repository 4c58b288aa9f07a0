/*
 * Base binding for one filter chip layout. It has no view fields, because the root itself is the
 * chip. It holds the bindable FilterItemViewModel, which the subclass reads for the chip's value,
 * selection and click command.
 */
package com.ys.resemble.databinding;

/**
 * Binds one filter chip: its value, selected while it is the row's choice; a tap chooses it.
 */
public abstract class ItemChannnelFilterBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.FilterItemViewModel viewModel;

  protected ItemChannnelFilterBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model and invalidates it, so the next pass rebinds the text, selected
   * state and click.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.FilterItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.FilterItemViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Base binding for the short-video mine layout. It owns the bindable view model field, which
 * getViewModel returns. The subclass implements setViewModel and binds two clickable TextViews
 * from that model.
 */
package com.ys.resemble.databinding;

/**
 * Holds the short-video mine page view model.
 */
public abstract class FragmentSmallVideoMineBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel viewModel;

  protected FragmentSmallVideoMineBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the model and invalidates everything, so any assignment, even of the same
   * object, rebinds both rows.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel getViewModel() {
    return viewModel;
  }
}

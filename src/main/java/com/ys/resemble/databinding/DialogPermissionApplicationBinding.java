/*
 * Abstract binding base for the permission sheet. It keeps the MainSmallVideoViewModel whose
 * commands the subclass binds, and exposes the cancel and confirm text views as public fields set
 * once at construction.
 */
package com.ys.resemble.databinding;

/**
 * Holds the storage permission sheet and its two buttons.
 */
public abstract class DialogPermissionApplicationBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvCancel;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogPermissionApplicationBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvCancel
    , android.widget.TextView tvConfirm
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the model and schedules a rebind; getViewModel returns the last value set,
   * or null before any set.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel getViewModel() {
    return viewModel;
  }
}

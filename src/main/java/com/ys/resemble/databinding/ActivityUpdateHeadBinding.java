/*
 * Declares the avatar screen's viewModel variable and exposes the list and save button, which the
 * subclass passes in from mapped view slots 1 and 2.
 */
package com.ys.resemble.databinding;

/**
 * Holds the avatar picker: the avatars and the save button.
 */
public abstract class ActivityUpdateHeadBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.mine.UpdateHeadViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSave;

  /**
   * recyclerView and tvSave are fixed at construction; the subclass casts them from the
   * mapBindings array before calling this.
   */
  protected ActivityUpdateHeadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView tvSave
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the subclass, which sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.mine.UpdateHeadViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.mine.UpdateHeadViewModel getViewModel() {
    return viewModel;
  }
}

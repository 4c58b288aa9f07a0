/*
 * Abstract base for one special row: it keeps the name and count text views as public fields and
 * holds one bindable SpecialListItemViewModel. The Impl subclass finds the views, supplies
 * setViewModel and writes the model's values into them.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of one special row.
 */
public abstract class ItemSimplarVideoSpecialBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvCount;

  /**
   * Stores the two text views the subclass found. localFieldCount is the number of observables the
   * subclass may register, and it goes straight to ViewDataBinding.
   */
  protected ItemSimplarVideoSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvName
    , android.widget.TextView tvCount
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvName = tvName;
    this.tvCount = tvCount;
  }

  /**
   * The subclass stores the model, raises a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel getViewModel() {
    return viewModel;
  }
}

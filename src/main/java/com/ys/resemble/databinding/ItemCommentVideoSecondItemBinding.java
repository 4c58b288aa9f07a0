/*
 * Declares the reply line's single text view and its bindable viewModel; the subclass supplies the
 * view and implements setViewModel.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of one reply line.
 */
public abstract class ItemCommentVideoSecondItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvContent;

  /**
   * localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemCommentVideoSecondItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvContent
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel getViewModel() {
    // Null until a model is set.
    return viewModel;
  }
}

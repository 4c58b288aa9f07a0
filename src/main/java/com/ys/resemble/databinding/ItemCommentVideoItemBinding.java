/*
 * Declares the comment row's seven view fields and its one bindable variable, viewModel; the
 * implementing subclass hands the views in through the constructor and decides in setViewModel how
 * a new model marks the binding dirty.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of one comment row.
 */
public abstract class ItemCommentVideoItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAvatar;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvNickname;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlFilter;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvContent;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDiscuss;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMore;

  /**
   * The views must arrive in this order; localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass may register.
   */
  protected ItemCommentVideoItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView ivAvatar
    , android.widget.TextView tvNickname
    , android.widget.TextView tvTime
    , android.widget.RelativeLayout rlFilter
    , android.widget.TextView tvContent
    , androidx.recyclerview.widget.RecyclerView rvDiscuss
    , android.widget.TextView tvMore
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.rlFilter = rlFilter;
    this.tvContent = tvContent;
    this.rvDiscuss = rvDiscuss;
    this.tvMore = tvMore;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel getViewModel() {
    // Null until a model is set, or after null is set.
    return viewModel;
  }
}

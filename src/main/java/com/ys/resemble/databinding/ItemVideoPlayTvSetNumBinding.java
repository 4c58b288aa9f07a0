/*
 * Abstract binding for one episode button. It exposes the title text and the playing-mark image as
 * public final views, set once by the constructor, and keeps the TvAndComicItemViewModel that the
 * implementation class binds to them.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of one episode button.
 */
public abstract class ItemVideoPlayTvSetNumBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIsPlay;

  protected ItemVideoPlayTvSetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvName
    , android.widget.ImageView ivIsPlay
  ) {
    // localFieldCount comes from the implementation, which passes 1 for its single observed field.
    super(bindingComponent, root_, localFieldCount);
    this.tvName = tvName;
    this.ivIsPlay = ivIsPlay;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Declares a detail-row binding made of seven non-null views taken from the layout and one
 * nullable RecommendVideoDetailViewModel variable. A generated subclass looks up the views, passes
 * them to the constructor and implements setViewModel. That method writes the protected field that
 * getViewModel returns.
 */
package com.ys.resemble.databinding;

/**
 * A recommend detail row: cover, name, actors and remarks.
 */
public abstract class ItemHomeRecommendMultipleGusslikeBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCover;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvScore;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubtitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvActor;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvRemarks;

  /**
   * The views arrive already found and cast by the subclass and are kept in final fields, so a
   * binding keeps the same view objects for its whole life.
   */
  protected ItemHomeRecommendMultipleGusslikeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView ivCover
    , android.widget.ImageView ivIcon
    , android.widget.TextView tvScore
    , android.widget.TextView tvSubtitle
    , android.widget.TextView tvName
    , android.widget.TextView tvActor
    , android.widget.TextView tvRemarks
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvScore = tvScore;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
    this.tvActor = tvActor;
    this.tvRemarks = tvRemarks;
  }

  /**
   * Implementations also flag the binding dirty and schedule a rebind; writing the field directly
   * would not refresh the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel getViewModel() {
    return viewModel;
  }
}

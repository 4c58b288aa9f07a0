/*
 * Abstract base for the comic search result row: declares the bindable SearchComicItemViewModel
 * and exposes the rounded cover image and seven text views, each stored once by the constructor.
 */
package com.ys.resemble.databinding;

public abstract class ItemHomeContentSearchComicBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videosearch.SearchComicItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final com.ys.resemble.widgets.cardbanner.view.RoundedImageView imageCover;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView authorText;
  @androidx.annotation.NonNull
  public final android.widget.TextView ratingText;
  @androidx.annotation.NonNull
  public final android.widget.TextView tagText;
  @androidx.annotation.NonNull
  public final android.widget.TextView timeText;
  @androidx.annotation.NonNull
  public final android.widget.TextView countText;

  /**
   * The RelativeLayout argument is taken but not stored, so subclasses reach only the cover and
   * text views through fields. Arguments are positional, so a subclass must pass its mapped views
   * in exactly this order.
   */
  protected ItemHomeContentSearchComicBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.ys.resemble.widgets.cardbanner.view.RoundedImageView imageCover
    , android.widget.RelativeLayout linearLayout
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.TextView authorText
    , android.widget.TextView ratingText
    , android.widget.TextView tagText
    , android.widget.TextView timeText
    , android.widget.TextView countText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.imageCover = imageCover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.authorText = authorText;
    this.ratingText = ratingText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.countText = countText;
  }
}

/*
 * Declares the binding base for the slide row, holding a HomeContentSlideViewModel variable and
 * exposing the BannerView as a final public field set once by the subclass constructor.
 */
package com.ys.resemble.databinding;

/**
 * Holds the banner of the slide row.
 */
public abstract class ItemHomeContentMultipleSlideBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HomeContentSlideViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final com.ys.resemble.widgets.BannerView homeBanner;

  protected ItemHomeContentMultipleSlideBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.ys.resemble.widgets.BannerView homeBanner
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.homeBanner = homeBanner;
  }
}

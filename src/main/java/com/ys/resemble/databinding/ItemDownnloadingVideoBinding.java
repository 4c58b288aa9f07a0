/*
 * Base for the downloading-row binding; it declares no views or variables, so the subclass maps
 * and keeps its own views.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_downnloading_video layout.
 */
public abstract class ItemDownnloadingVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ItemDownnloadingVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

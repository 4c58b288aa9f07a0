/*
 * Base for the downloaded-episode binding; it declares no views or variables, so the subclass maps
 * and keeps its own views.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_download_complete_second layout.
 */
public abstract class ItemDownloadCompleteSecondBinding extends androidx.databinding.ViewDataBinding {

  protected ItemDownloadCompleteSecondBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

/*
 * An empty binding base with no views and no variables; the constructor only forwards to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_gallery layout.
 */
public abstract class ItemHomeContentMultipleGalleryBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleGalleryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

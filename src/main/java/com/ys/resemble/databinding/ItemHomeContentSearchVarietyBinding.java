/*
 * Abstract base for the item_home_content_search_variety binding; it holds no views or variables
 * of its own and only forwards constructor arguments.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_search_variety layout.
 */
public abstract class ItemHomeContentSearchVarietyBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentSearchVarietyBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

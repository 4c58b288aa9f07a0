/*
 * Abstract binding base for the dialog_search_cache_clear layout; it declares no variables or view
 * fields and just passes construction up to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_search_cache_clear layout.
 */
public abstract class DialogSearchCacheClearBinding extends androidx.databinding.ViewDataBinding {

  protected DialogSearchCacheClearBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

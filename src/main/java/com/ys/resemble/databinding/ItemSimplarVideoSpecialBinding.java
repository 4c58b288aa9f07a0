package com.ys.resemble.databinding;

/**
 * Holds the views of the item_simplar_video_special layout.
 */
public abstract class ItemSimplarVideoSpecialBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSimplarVideoSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

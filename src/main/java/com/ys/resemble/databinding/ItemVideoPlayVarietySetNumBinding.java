package com.ys.resemble.databinding;

/**
 * Holds the views of the item_video_play_variety_set_num layout.
 */
public abstract class ItemVideoPlayVarietySetNumBinding extends androidx.databinding.ViewDataBinding {

  protected ItemVideoPlayVarietySetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}

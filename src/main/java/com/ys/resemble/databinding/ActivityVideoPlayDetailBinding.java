/*
 * Declares the video detail screen's viewModel variable and fifteen views: the player, text views,
 * five RecyclerViews, an input field and a send view. The subclass casts them from mapped slots 1
 * to 15 in parameter order and passes them to the constructor, which stores them in final fields.
 * The bind pass fills only tvName and the five lists; the other views are exposed for the screen's
 * own code to use.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_video_play_detail layout: the player, the buttons of the popups, the lists and the comment input.
 */
public abstract class ActivityVideoPlayDetailBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final chuangyuan.ycj.videolibrary.widget.VideoPlayerView videoPlayer;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvIntro;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSetNum;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvLandSetNum;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvFeedback;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvBarrage;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvLandBarrage;
  /**
   * rvTv, rvVariety and rvComment are the lists the subclass pairs with caller-supplied adapters;
   * rvRecommend and rvSpecial are always given null there.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTv;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVariety;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpecial;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;
  @androidx.annotation.NonNull
  public final android.widget.EditText etInput;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSend;

  /**
   * Parameter order must match the subclass call, where each argument is bindings[n] for n from 1
   * (videoPlayer) to 15 (tvSend); reordering one side without the other stores views in the wrong
   * fields.
   */
  protected ActivityVideoPlayDetailBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , chuangyuan.ycj.videolibrary.widget.VideoPlayerView videoPlayer
    , android.widget.TextView tvName
    , android.widget.TextView tvIntro
    , android.widget.TextView tvSetNum
    , android.widget.TextView tvLandSetNum
    , android.widget.TextView tvFeedback
    , android.widget.TextView tvBarrage
    , android.widget.TextView tvLandBarrage
    , androidx.recyclerview.widget.RecyclerView rvTv
    , androidx.recyclerview.widget.RecyclerView rvVariety
    , androidx.recyclerview.widget.RecyclerView rvRecommend
    , androidx.recyclerview.widget.RecyclerView rvSpecial
    , androidx.recyclerview.widget.RecyclerView rvComment
    , android.widget.EditText etInput
    , android.widget.TextView tvSend
  ) {
    // localFieldCount comes from the subclass, which passes 1 for the observed name field.
    super(bindingComponent, root_, localFieldCount);
    this.videoPlayer = videoPlayer;
    this.tvName = tvName;
    this.tvIntro = tvIntro;
    this.tvSetNum = tvSetNum;
    this.tvLandSetNum = tvLandSetNum;
    this.tvFeedback = tvFeedback;
    this.tvBarrage = tvBarrage;
    this.tvLandBarrage = tvLandBarrage;
    this.rvTv = rvTv;
    this.rvVariety = rvVariety;
    this.rvRecommend = rvRecommend;
    this.rvSpecial = rvSpecial;
    this.rvComment = rvComment;
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  /**
   * The subclass implementation sets bit 0x1 and schedules a rebind; the three adapters are
   * supplied separately through setVariable.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel);

  /**
   * Returns the last view model set, or null until setViewModel runs.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Maps this app's layout resource ids and root-view tags to binding classes for the data binding
 * library. layoutIndexes turns an R.layout id into an internal index from 1 to 143. getDataBinder
 * checks that the root view carries a tag, then sends the index in blocks of 50 to
 * createBindingsPart1, Part2 or Part3. In those methods a switch case compares the tag with the
 * expected string and constructs the matching binding. getLayoutId and convertBrIdToString answer
 * the reverse lookups from two nested tables that load on first use, and collectDependencies lists
 * library mappers so their layouts resolve too. The index table, the switch cases and the tag
 * table must stay in step, index for index and string for string.
 */
package com.ys.resemble;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youlin.xslc.R;
import com.ys.resemble.databinding.AcitivitySplashBindingImpl;
import com.ys.resemble.databinding.ActionbarBackBindingImpl;
import com.ys.resemble.databinding.ActivityAdSplashBindingImpl;
import com.ys.resemble.databinding.ActivityAgreementBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionListBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionSpecialBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadCompleteSecondBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadVideoPlayBindingImpl;
import com.ys.resemble.databinding.ActivityEditMineBindingImpl;
import com.ys.resemble.databinding.ActivityExtensionRecordBindingImpl;
import com.ys.resemble.databinding.ActivityExtensionShareBindingImpl;
import com.ys.resemble.databinding.ActivityFeedbackBindingImpl;
import com.ys.resemble.databinding.ActivityFeedbackRecordBindingImpl;
import com.ys.resemble.databinding.ActivityHistoryBindingImpl;
import com.ys.resemble.databinding.ActivityLoginBindingImpl;
import com.ys.resemble.databinding.ActivityMainBindingImpl;
import com.ys.resemble.databinding.ActivityMainSmallVideoBindingImpl;
import com.ys.resemble.databinding.ActivityMyUploadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityRegisterBindingImpl;
import com.ys.resemble.databinding.ActivitySearchVideoBindingImpl;
import com.ys.resemble.databinding.ActivitySecondAdSplashBindingImpl;
import com.ys.resemble.databinding.ActivitySelectorAgeBindingImpl;
import com.ys.resemble.databinding.ActivitySelectorSexBindingImpl;
import com.ys.resemble.databinding.ActivitySettingBindingImpl;
import com.ys.resemble.databinding.ActivityShareBindingImpl;
import com.ys.resemble.databinding.ActivitySmallVideoListNewBindingImpl;
import com.ys.resemble.databinding.ActivitySpecialDetailBindingImpl;
import com.ys.resemble.databinding.ActivitySpecialDetailNewBindingImpl;
import com.ys.resemble.databinding.ActivitySplashAdSetBindingImpl;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBindingImpl;
import com.ys.resemble.databinding.ActivitySplashCSJBindingImpl;
import com.ys.resemble.databinding.ActivitySplashCommonCSJBindingImpl;
import com.ys.resemble.databinding.ActivitySplashGDTBindingImpl;
import com.ys.resemble.databinding.ActivityTestBindingImpl;
import com.ys.resemble.databinding.ActivityUpdateHeadBindingImpl;
import com.ys.resemble.databinding.ActivityUploadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityVideoMoreListBindingImpl;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBindingImpl;
import com.ys.resemble.databinding.DialogAderrorCodeBindingImpl;
import com.ys.resemble.databinding.DialogClingOpenFloatBindingImpl;
import com.ys.resemble.databinding.DialogPermissionApplicationBindingImpl;
import com.ys.resemble.databinding.DialogSearchCacheClearBindingImpl;
import com.ys.resemble.databinding.DialogSearchHistoryClearBindingImpl;
import com.ys.resemble.databinding.DialogSettingLogoutBindingImpl;
import com.ys.resemble.databinding.DialogVideoDeleteBindingImpl;
import com.ys.resemble.databinding.FragmentCategoryBindingImpl;
import com.ys.resemble.databinding.FragmentChannelBindingImpl;
import com.ys.resemble.databinding.FragmentChannelLookBindingImpl;
import com.ys.resemble.databinding.FragmentDownloadCompleteBindingImpl;
import com.ys.resemble.databinding.FragmentExtensionShareBindingImpl;
import com.ys.resemble.databinding.FragmentHomeBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentSearchListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeRecommendMultipleListBindingImpl;
import com.ys.resemble.databinding.FragmentMineBindingImpl;
import com.ys.resemble.databinding.FragmentRankBindingImpl;
import com.ys.resemble.databinding.FragmentRankContentListBindingImpl;
import com.ys.resemble.databinding.FragmentRankNewBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoListBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoMineBindingImpl;
import com.ys.resemble.databinding.FragmentSpecialBindingImpl;
import com.ys.resemble.databinding.ItemChannelFilterTypeBindingImpl;
import com.ys.resemble.databinding.ItemChannnelFilterBindingImpl;
import com.ys.resemble.databinding.ItemChannnelFilterCommonBindingImpl;
import com.ys.resemble.databinding.ItemChannnelSearchResultBindingImpl;
import com.ys.resemble.databinding.ItemCommentVideoItemBindingImpl;
import com.ys.resemble.databinding.ItemCommentVideoSecondItemBindingImpl;
import com.ys.resemble.databinding.ItemDownloadCompleteSecondBindingImpl;
import com.ys.resemble.databinding.ItemDownnloadCompleteVideoBindingImpl;
import com.ys.resemble.databinding.ItemDownnloadingVideoBindingImpl;
import com.ys.resemble.databinding.ItemExtensionRecordBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackRecordBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackRecordFirstBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackTypeBindingImpl;
import com.ys.resemble.databinding.ItemGussVideoBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleCategoryListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleGalleryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemCategoryListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemSpecialListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleNoTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleSlideBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleSpecialListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchComicBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchMovieBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchRecommendListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchTvBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchVarietyBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeHorizationBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemMultipleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemNoTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleMultipleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleSlideBindingImpl;
import com.ys.resemble.databinding.ItemHomeSearchHotSearchBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelFilterBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelFilterCommonBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelSearchResultBindingImpl;
import com.ys.resemble.databinding.ItemMineCollectionBindingImpl;
import com.ys.resemble.databinding.ItemMineCollectionSpecialBindingImpl;
import com.ys.resemble.databinding.ItemMineHistoryBindingImpl;
import com.ys.resemble.databinding.ItemPopLandTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemPopTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemPopTvSetNumDownloadBindingImpl;
import com.ys.resemble.databinding.ItemPopTvShortVideoListBindingImpl;
import com.ys.resemble.databinding.ItemRankContentMultipleFirstBindingImpl;
import com.ys.resemble.databinding.ItemRankContentMultipleNextBindingImpl;
import com.ys.resemble.databinding.ItemSearchExtendListBindingImpl;
import com.ys.resemble.databinding.ItemSearchTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemSelectorAgeBindingImpl;
import com.ys.resemble.databinding.ItemSimplarVideoSpecialBindingImpl;
import com.ys.resemble.databinding.ItemSmallListContentBindingImpl;
import com.ys.resemble.databinding.ItemSpecialContentBindingImpl;
import com.ys.resemble.databinding.ItemSpecialDetailNewItemResultBindingImpl;
import com.ys.resemble.databinding.ItemSpecialDetailResultBindingImpl;
import com.ys.resemble.databinding.ItemTestBindingImpl;
import com.ys.resemble.databinding.ItemUpdateHeadBindingImpl;
import com.ys.resemble.databinding.ItemUploadVideoBindingImpl;
import com.ys.resemble.databinding.ItemVideoCommitListBindingImpl;
import com.ys.resemble.databinding.ItemVideoMoreListBindingImpl;
import com.ys.resemble.databinding.ItemVideoPlayTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemVideoPlayVarietySetNumBindingImpl;
import com.ys.resemble.databinding.PopLayoutVideoCommentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads static tables that are filled once during class
 * initialization, so creating an instance costs nothing beyond the object itself. Results of null
 * or 0 mean the layout, tag or variable id is not one of this mapper's, which is how a caller
 * combining several mappers, including those from collectDependencies, tells which one owns a
 * request.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns an R.layout id, a large and sparse resource number, into a dense index from 1 to 143
   * that the switch statements can branch on. SparseIntArray.get returns 0 for a missing key,
   * which is why the indexes start at 1: a lookup result of 0 in getDataBinder means the layout
   * belongs to no binding here. The capacity of 143 equals the number of puts below, so the array
   * fills without growing; further entries would still work after a resize.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(143);

  static {
    // Index 1 opens block 0, because (1 - 1) / 50 = 0 sends it to createBindingsPart1, case 1.
    // Each index must appear only once. If two layouts shared a number, the case for that number
    // would expect only one of their tags, so inflating the other would throw
    // IllegalArgumentException. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these puts does not affect lookups.
    layoutIndexes.put(R.layout.acitivity_splash, 1);
    // The index alone links this entry to case 2 and to the binding class built there; nothing
    // checks that the R.layout id and the case agree, so renumbering one side without the other
    // breaks that layout.
    layoutIndexes.put(R.layout.actionbar_back, 2);
    // Indexes are assigned in ascending order of resource name, and the switch cases and
    // InnerLayoutIdLookup use the same order. Keeping that order makes the three tables easy to
    // compare side by side, though the lookups themselves do not rely on it.
    layoutIndexes.put(R.layout.activity_ad_splash, 3);
    layoutIndexes.put(R.layout.activity_agreement, 4);
    layoutIndexes.put(R.layout.activity_collection, 5);
    layoutIndexes.put(R.layout.activity_collection_list, 6);
    layoutIndexes.put(R.layout.activity_collection_special, 7);
    layoutIndexes.put(R.layout.activity_download, 8);
    layoutIndexes.put(R.layout.activity_download_complete_second, 9);
    layoutIndexes.put(R.layout.activity_download_video, 10);
    layoutIndexes.put(R.layout.activity_download_video_play, 11);
    layoutIndexes.put(R.layout.activity_edit_mine, 12);
    layoutIndexes.put(R.layout.activity_extension_record, 13);
    layoutIndexes.put(R.layout.activity_extension_share, 14);
    layoutIndexes.put(R.layout.activity_feedback, 15);
    layoutIndexes.put(R.layout.activity_feedback_record, 16);
    layoutIndexes.put(R.layout.activity_history, 17);
    layoutIndexes.put(R.layout.activity_login, 18);
    layoutIndexes.put(R.layout.activity_main, 19);
    layoutIndexes.put(R.layout.activity_main_small_video, 20);
    layoutIndexes.put(R.layout.activity_my_upload_video, 21);
    layoutIndexes.put(R.layout.activity_register, 22);
    layoutIndexes.put(R.layout.activity_search_video, 23);
    layoutIndexes.put(R.layout.activity_second_ad_splash, 24);
    layoutIndexes.put(R.layout.activity_selector_age, 25);
    layoutIndexes.put(R.layout.activity_selector_sex, 26);
    layoutIndexes.put(R.layout.activity_setting, 27);
    layoutIndexes.put(R.layout.activity_share, 28);
    layoutIndexes.put(R.layout.activity_small_video_list_new, 29);
    layoutIndexes.put(R.layout.activity_special_detail, 30);
    layoutIndexes.put(R.layout.activity_special_detail_new, 31);
    layoutIndexes.put(R.layout.activity_splash_ad_set, 32);
    layoutIndexes.put(R.layout.activity_splash_ad_set_full, 33);
    // Indexes 34 to 36 keep the underscores between single letters exactly as in the resource
    // names. The tag strings in cases 34 to 36 and the keys in InnerLayoutIdLookup must use the
    // same spelling, or a tag check fails.
    layoutIndexes.put(R.layout.activity_splash_c_s_j, 34);
    layoutIndexes.put(R.layout.activity_splash_common_c_s_j, 35);
    layoutIndexes.put(R.layout.activity_splash_g_d_t, 36);
    layoutIndexes.put(R.layout.activity_test, 37);
    layoutIndexes.put(R.layout.activity_update_head, 38);
    layoutIndexes.put(R.layout.activity_upload_video, 39);
    layoutIndexes.put(R.layout.activity_video_more_list, 40);
    layoutIndexes.put(R.layout.activity_video_play_detail, 41);
    // Indexes 42 to 48 belong to the dialog_ layouts. All of them lie inside block 0 and are
    // handled by createBindingsPart1 like the activity layouts before them.
    layoutIndexes.put(R.layout.dialog_aderror_code, 42);
    layoutIndexes.put(R.layout.dialog_cling_open_float, 43);
    layoutIndexes.put(R.layout.dialog_permission_application, 44);
    layoutIndexes.put(R.layout.dialog_search_cache_clear, 45);
    layoutIndexes.put(R.layout.dialog_search_history_clear, 46);
    layoutIndexes.put(R.layout.dialog_setting_logout, 47);
    layoutIndexes.put(R.layout.dialog_video_delete, 48);
    // Index 50 is the last of block 0, because (50 - 1) / 50 = 0 still routes it to
    // createBindingsPart1, whose highest case is 50.
    layoutIndexes.put(R.layout.fragment_category, 49);
    // Index 51 starts block 1, because (51 - 1) / 50 = 1 routes it to createBindingsPart2. A
    // layout moved across this boundary must have its case moved into the other Part method as
    // well, or that method falls through to its null return.
    layoutIndexes.put(R.layout.fragment_channel, 50);
    layoutIndexes.put(R.layout.fragment_channel_look, 51);
    layoutIndexes.put(R.layout.fragment_download_complete, 52);
    layoutIndexes.put(R.layout.fragment_extension_share, 53);
    layoutIndexes.put(R.layout.fragment_home, 54);
    layoutIndexes.put(R.layout.fragment_home_content_list, 55);
    layoutIndexes.put(R.layout.fragment_home_content_multiple_list, 56);
    layoutIndexes.put(R.layout.fragment_home_content_search_list, 57);
    layoutIndexes.put(R.layout.fragment_home_recommend_multiple_list, 58);
    layoutIndexes.put(R.layout.fragment_mine, 59);
    layoutIndexes.put(R.layout.fragment_rank, 60);
    layoutIndexes.put(R.layout.fragment_rank_content_list, 61);
    layoutIndexes.put(R.layout.fragment_rank_new, 62);
    layoutIndexes.put(R.layout.fragment_small_video, 63);
    layoutIndexes.put(R.layout.fragment_small_video_list, 64);
    layoutIndexes.put(R.layout.fragment_small_video_mine, 65);
    layoutIndexes.put(R.layout.fragment_special, 66);
    // From index 67 onward the entries are item_ layouts. Their cases are spread over
    // createBindingsPart2 and createBindingsPart3 because the range crosses the boundary at 101.
    layoutIndexes.put(R.layout.item_channel_filter_type, 67);
    layoutIndexes.put(R.layout.item_channnel_filter, 68);
    layoutIndexes.put(R.layout.item_channnel_filter_common, 69);
    layoutIndexes.put(R.layout.item_channnel_search_result, 70);
    layoutIndexes.put(R.layout.item_comment_video_item, 71);
    layoutIndexes.put(R.layout.item_comment_video_second_item, 72);
    layoutIndexes.put(R.layout.item_download_complete_second, 73);
    layoutIndexes.put(R.layout.item_downnload_complete_video, 74);
    layoutIndexes.put(R.layout.item_downnloading_video, 75);
    layoutIndexes.put(R.layout.item_extension_record, 76);
    layoutIndexes.put(R.layout.item_feedback_record, 77);
    layoutIndexes.put(R.layout.item_feedback_record_first, 78);
    layoutIndexes.put(R.layout.item_feedback_type, 79);
    layoutIndexes.put(R.layout.item_guss_video, 80);
    layoutIndexes.put(R.layout.item_home_content_list, 81);
    layoutIndexes.put(R.layout.item_home_content_multiple_category, 82);
    layoutIndexes.put(R.layout.item_home_content_multiple_category_list, 83);
    layoutIndexes.put(R.layout.item_home_content_multiple_gallery, 84);
    layoutIndexes.put(R.layout.item_home_content_multiple_hot, 85);
    layoutIndexes.put(R.layout.item_home_content_multiple_list_item_category, 86);
    layoutIndexes.put(R.layout.item_home_content_multiple_list_item_category_list, 87);
    layoutIndexes.put(R.layout.item_home_content_multiple_list_item_hot, 88);
    layoutIndexes.put(R.layout.item_home_content_multiple_list_item_new, 89);
    layoutIndexes.put(R.layout.item_home_content_multiple_list_item_special_list, 90);
    layoutIndexes.put(R.layout.item_home_content_multiple_new, 91);
    layoutIndexes.put(R.layout.item_home_content_multiple_no_title, 92);
    layoutIndexes.put(R.layout.item_home_content_multiple_slide, 93);
    layoutIndexes.put(R.layout.item_home_content_multiple_special_list, 94);
    layoutIndexes.put(R.layout.item_home_content_search_comic, 95);
    layoutIndexes.put(R.layout.item_home_content_search_list, 96);
    layoutIndexes.put(R.layout.item_home_content_search_movie, 97);
    layoutIndexes.put(R.layout.item_home_content_search_recommend_list, 98);
    layoutIndexes.put(R.layout.item_home_content_search_tv, 99);
    // Index 100 is the last one handled by createBindingsPart2, since (100 - 1) / 50 = 1.
    layoutIndexes.put(R.layout.item_home_content_search_variety, 100);
    // Index 101 begins block 2 and createBindingsPart3, because (101 - 1) / 50 = 2.
    layoutIndexes.put(R.layout.item_home_recommend_multiple_category, 101);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_gusslike, 102);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_gusslike_horization, 103);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_gusslike_title, 104);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_hot, 105);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_category, 106);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_gusslike_horization, 107);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_hot, 108);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_multiple, 109);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_new, 110);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_list_item_no_title, 111);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_multiple, 112);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_new, 113);
    layoutIndexes.put(R.layout.item_home_recommend_multiple_slide, 114);
    layoutIndexes.put(R.layout.item_home_search_hot_search, 115);
    layoutIndexes.put(R.layout.item_look_channnel_filter, 116);
    layoutIndexes.put(R.layout.item_look_channnel_filter_common, 117);
    layoutIndexes.put(R.layout.item_look_channnel_search_result, 118);
    layoutIndexes.put(R.layout.item_mine_collection, 119);
    layoutIndexes.put(R.layout.item_mine_collection_special, 120);
    layoutIndexes.put(R.layout.item_mine_history, 121);
    layoutIndexes.put(R.layout.item_pop_land_tv_set_num, 122);
    layoutIndexes.put(R.layout.item_pop_tv_set_num, 123);
    layoutIndexes.put(R.layout.item_pop_tv_set_num_download, 124);
    layoutIndexes.put(R.layout.item_pop_tv_short_video_list, 125);
    layoutIndexes.put(R.layout.item_rank_content_multiple_first, 126);
    layoutIndexes.put(R.layout.item_rank_content_multiple_next, 127);
    layoutIndexes.put(R.layout.item_search_extend_list, 128);
    layoutIndexes.put(R.layout.item_search_tv_set_num, 129);
    layoutIndexes.put(R.layout.item_selector_age, 130);
    layoutIndexes.put(R.layout.item_simplar_video_special, 131);
    layoutIndexes.put(R.layout.item_small_list_content, 132);
    layoutIndexes.put(R.layout.item_special_content, 133);
    layoutIndexes.put(R.layout.item_special_detail_new_item_result, 134);
    layoutIndexes.put(R.layout.item_special_detail_result, 135);
    layoutIndexes.put(R.layout.item_test, 136);
    layoutIndexes.put(R.layout.item_update_head, 137);
    layoutIndexes.put(R.layout.item_upload_video, 138);
    layoutIndexes.put(R.layout.item_video_commit_list, 139);
    layoutIndexes.put(R.layout.item_video_more_list, 140);
    layoutIndexes.put(R.layout.item_video_play_tv_set_num, 141);
    layoutIndexes.put(R.layout.item_video_play_variety_set_num, 142);
    // Index 143 is the highest and matches the table capacity. A new layout would take 144, and
    // (144 - 1) / 50 = 2 still sends it to createBindingsPart3. Indexes from 151 up give block 3,
    // which getDataBinder has no case for, so they would yield null until a fourth Part method and
    // a matching case are added.
    layoutIndexes.put(R.layout.pop_layout_video_comment_item, 143);
  }

  /**
   * Builds the binding for internal indexes 1 to 50. Each case first checks that the root view's
   * tag is exactly the string paired with its layout, then constructs that layout's binding class
   * with the component and root view. A different tag throws IllegalArgumentException quoting the
   * tag received, so a mismatched view never reaches a binding constructor.
   */
  private final ViewDataBinding createBindingsPart1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from layoutIndexes, not the R.layout id. getDataBinder has
    // already thrown for a null tag, so every comparison below only has to test equality.
    switch(internalId) {
      // Case labels are the indexes given in the static block. Case 1 pairs with acitivity_splash,
      // spelled exactly as the resource name.
      case 1: {
        // With the literal on the left of equals, a tag of any other type or value simply compares
        // false. Only an exact match passes, and the passing string is the same key that
        // InnerLayoutIdLookup maps back to R.layout.acitivity_splash.
        if ("layout/acitivity_splash_0".equals(tag)) {
          // A new binding object is created around the given view and component on every call; the
          // mapper caches nothing.
          return new AcitivitySplashBindingImpl(component, view);
        }
        // Reached when the tag is non-null but differs from the expected string. The message names
        // the layout this case expects and appends the received tag's string form, which helps
        // show which layout the view actually came from.
        throw new IllegalArgumentException("The tag for acitivity_splash is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/actionbar_back_0".equals(tag)) {
          return new ActionbarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_back is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_ad_splash_0".equals(tag)) {
          return new ActivityAdSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_collection_special_0".equals(tag)) {
          return new ActivityCollectionSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_special is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_download_complete_second_0".equals(tag)) {
          return new ActivityDownloadCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_complete_second is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_download_video_0".equals(tag)) {
          return new ActivityDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_download_video_play_0".equals(tag)) {
          return new ActivityDownloadVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video_play is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_edit_mine_0".equals(tag)) {
          return new ActivityEditMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mine is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_extension_record_0".equals(tag)) {
          return new ActivityExtensionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension_record is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_extension_share_0".equals(tag)) {
          return new ActivityExtensionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension_share is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_feedback_record_0".equals(tag)) {
          return new ActivityFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. A root tagged "layout/activity_main_small_video_0",
      // which is index 20, fails this case even though it begins with the same words.
      case 19: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_main_small_video_0".equals(tag)) {
          return new ActivityMainSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_small_video is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_my_upload_video_0".equals(tag)) {
          return new ActivityMyUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_upload_video is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_second_ad_splash_0".equals(tag)) {
          return new ActivitySecondAdSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_ad_splash is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_selector_age_0".equals(tag)) {
          return new ActivitySelectorAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selector_age is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_selector_sex_0".equals(tag)) {
          return new ActivitySelectorSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selector_sex is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_small_video_list_new_0".equals(tag)) {
          return new ActivitySmallVideoListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_list_new is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_special_detail_0".equals(tag)) {
          return new ActivitySpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_special_detail_new_0".equals(tag)) {
          return new ActivitySpecialDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail_new is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_splash_ad_set_0".equals(tag)) {
          return new ActivitySplashAdSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad_set is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_splash_ad_set_full_0".equals(tag)) {
          return new ActivitySplashAdSetFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad_set_full is invalid. Received: " + tag);
      }
      // Cases 34, 35 and 36 differ only in layout name and binding class. A tag spelled without
      // the inner underscores would not match any of them and would throw.
      case 34: {
        if ("layout/activity_splash_c_s_j_0".equals(tag)) {
          return new ActivitySplashCSJBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_c_s_j is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_splash_common_c_s_j_0".equals(tag)) {
          return new ActivitySplashCommonCSJBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_common_c_s_j is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_splash_g_d_t_0".equals(tag)) {
          return new ActivitySplashGDTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_g_d_t is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_update_head_0".equals(tag)) {
          return new ActivityUpdateHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_upload_video_0".equals(tag)) {
          return new ActivityUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_video_more_list_0".equals(tag)) {
          return new ActivityVideoMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_more_list is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_video_play_detail_0".equals(tag)) {
          return new ActivityVideoPlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_detail is invalid. Received: " + tag);
      }
      // The dialog_ cases from 42 to 48 follow the same tag-then-construct steps as the activity
      // cases; the mapper treats them no differently.
      case 42: {
        if ("layout/dialog_aderror_code_0".equals(tag)) {
          return new DialogAderrorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aderror_code is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_cling_open_float_0".equals(tag)) {
          return new DialogClingOpenFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cling_open_float is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_permission_application_0".equals(tag)) {
          return new DialogPermissionApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_application is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_search_cache_clear_0".equals(tag)) {
          return new DialogSearchCacheClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_cache_clear is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_search_history_clear_0".equals(tag)) {
          return new DialogSearchHistoryClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_history_clear is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_setting_logout_0".equals(tag)) {
          return new DialogSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_logout is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_video_delete_0".equals(tag)) {
          return new DialogVideoDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_delete is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // Case 50 is the last in this method. Indexes from 51 up are routed to createBindingsPart2
      // and never reach this switch from getDataBinder.
      case 50: {
        if ("layout/fragment_channel_0".equals(tag)) {
          return new FragmentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
      }
    }
    // Returned only for an index with no case here. getDataBinder sends only indexes 1 to 50 to
    // this method, and each of them has a case, so on that path the result is a binding or an
    // exception from the switch.
    return null;
  }

  /**
   * Applies the same scheme as createBindingsPart1 to internal indexes 51 to 100, and is reached
   * when (index - 1) / 50 equals 1. A case must sit in the method its index routes to. Within the
   * block the cases are independent and could appear in any order.
   */
  private final ViewDataBinding createBindingsPart2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The index arrives unchanged, not reduced to an offset within the block, so the case labels
    // here run from 51 to 100.
    switch(internalId) {
      // For example, index 51 gives (51 - 1) / 50 = 1 in getDataBinder, which passes 51 itself,
      // and the value lands on this label.
      case 51: {
        if ("layout/fragment_channel_look_0".equals(tag)) {
          return new FragmentChannelLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_look is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_download_complete_0".equals(tag)) {
          return new FragmentDownloadCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_complete is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_extension_share_0".equals(tag)) {
          return new FragmentExtensionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension_share is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // "layout/fragment_home_content_list_0" and "layout/item_home_content_list_0" (index 81)
      // share most of their text but are distinct strings, so each passes only in its own case.
      case 55: {
        if ("layout/fragment_home_content_list_0".equals(tag)) {
          return new FragmentHomeContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_home_content_multiple_list_0".equals(tag)) {
          return new FragmentHomeContentMultipleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_multiple_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_home_content_search_list_0".equals(tag)) {
          return new FragmentHomeContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_search_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_home_recommend_multiple_list_0".equals(tag)) {
          return new FragmentHomeRecommendMultipleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_multiple_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_rank_content_list_0".equals(tag)) {
          return new FragmentRankContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_content_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_rank_new_0".equals(tag)) {
          return new FragmentRankNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_small_video_0".equals(tag)) {
          return new FragmentSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_small_video_list_0".equals(tag)) {
          return new FragmentSmallVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_small_video_mine_0".equals(tag)) {
          return new FragmentSmallVideoMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_mine is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_channel_filter_type_0".equals(tag)) {
          return new ItemChannelFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_filter_type is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_channnel_filter_0".equals(tag)) {
          return new ItemChannnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_filter is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_channnel_filter_common_0".equals(tag)) {
          return new ItemChannnelFilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_filter_common is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_channnel_search_result_0".equals(tag)) {
          return new ItemChannnelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_search_result is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_comment_video_item_0".equals(tag)) {
          return new ItemCommentVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_video_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_comment_video_second_item_0".equals(tag)) {
          return new ItemCommentVideoSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_video_second_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_download_complete_second_0".equals(tag)) {
          return new ItemDownloadCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_complete_second is invalid. Received: " + tag);
      }
      // Tags in this range carry the resource spelling "downnload" and "downnloading". The
      // literal, the InnerLayoutIdLookup key and the resource name must stay identical for the
      // view to pass.
      case 74: {
        if ("layout/item_downnload_complete_video_0".equals(tag)) {
          return new ItemDownnloadCompleteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downnload_complete_video is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_downnloading_video_0".equals(tag)) {
          return new ItemDownnloadingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downnloading_video is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_extension_record_0".equals(tag)) {
          return new ItemExtensionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extension_record is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_feedback_record_0".equals(tag)) {
          return new ItemFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_feedback_record_first_0".equals(tag)) {
          return new ItemFeedbackRecordFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record_first is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_feedback_type_0".equals(tag)) {
          return new ItemFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_guss_video_0".equals(tag)) {
          return new ItemGussVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guss_video is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_home_content_list_0".equals(tag)) {
          return new ItemHomeContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_list is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_home_content_multiple_category_0".equals(tag)) {
          return new ItemHomeContentMultipleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_category is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_home_content_multiple_category_list_0".equals(tag)) {
          return new ItemHomeContentMultipleCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_category_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_home_content_multiple_gallery_0".equals(tag)) {
          return new ItemHomeContentMultipleGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_gallery is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_home_content_multiple_hot_0".equals(tag)) {
          return new ItemHomeContentMultipleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_hot is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_home_content_multiple_list_item_category_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_home_content_multiple_list_item_category_list_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category_list is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_home_content_multiple_list_item_hot_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_hot is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_home_content_multiple_list_item_new_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_new is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_home_content_multiple_list_item_special_list_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_special_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_home_content_multiple_new_0".equals(tag)) {
          return new ItemHomeContentMultipleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_new is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_home_content_multiple_no_title_0".equals(tag)) {
          return new ItemHomeContentMultipleNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_no_title is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_home_content_multiple_slide_0".equals(tag)) {
          return new ItemHomeContentMultipleSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_slide is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_home_content_multiple_special_list_0".equals(tag)) {
          return new ItemHomeContentMultipleSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_special_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_home_content_search_comic_0".equals(tag)) {
          return new ItemHomeContentSearchComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_comic is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_home_content_search_list_0".equals(tag)) {
          return new ItemHomeContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_home_content_search_movie_0".equals(tag)) {
          return new ItemHomeContentSearchMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_movie is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_home_content_search_recommend_list_0".equals(tag)) {
          return new ItemHomeContentSearchRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_recommend_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_home_content_search_tv_0".equals(tag)) {
          return new ItemHomeContentSearchTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_tv is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_home_content_search_variety_0".equals(tag)) {
          return new ItemHomeContentSearchVarietyBindingImpl(component, view);
        }
        // The same exception path as the other cases, for the last index of block 1.
        throw new IllegalArgumentException("The tag for item_home_content_search_variety is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder for the same reason as in createBindingsPart1: every index
    // from 51 to 100 has a case above.
    return null;
  }

  /**
   * Handles internal indexes 101 to 143, reached when (index - 1) / 50 equals 2. The block has
   * room up to 150, so cases for indexes 144 to 150 could be added here without touching
   * getDataBinder.
   */
  private final ViewDataBinding createBindingsPart3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels again use the full index, from 101 up to 143.
    switch(internalId) {
      // Case 101 is the first in this block; (101 - 1) / 50 = 2 brings it here.
      case 101: {
        if ("layout/item_home_recommend_multiple_category_0".equals(tag)) {
          return new ItemHomeRecommendMultipleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_category is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_home_recommend_multiple_gusslike_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_home_recommend_multiple_gusslike_horization_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_horization is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_home_recommend_multiple_gusslike_title_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_title is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_home_recommend_multiple_hot_0".equals(tag)) {
          return new ItemHomeRecommendMultipleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_hot is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_home_recommend_multiple_list_item_category_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_category is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_home_recommend_multiple_list_item_gusslike_horization_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_gusslike_horization is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_home_recommend_multiple_list_item_hot_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_hot is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_home_recommend_multiple_list_item_multiple_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_multiple is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_home_recommend_multiple_list_item_new_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_new is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_home_recommend_multiple_list_item_no_title_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_no_title is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_home_recommend_multiple_multiple_0".equals(tag)) {
          return new ItemHomeRecommendMultipleMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_multiple is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_home_recommend_multiple_new_0".equals(tag)) {
          return new ItemHomeRecommendMultipleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_new is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_home_recommend_multiple_slide_0".equals(tag)) {
          return new ItemHomeRecommendMultipleSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_slide is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_home_search_hot_search_0".equals(tag)) {
          return new ItemHomeSearchHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search_hot_search is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_look_channnel_filter_0".equals(tag)) {
          return new ItemLookChannnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_filter is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_look_channnel_filter_common_0".equals(tag)) {
          return new ItemLookChannnelFilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_filter_common is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_look_channnel_search_result_0".equals(tag)) {
          return new ItemLookChannnelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_search_result is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_mine_collection_0".equals(tag)) {
          return new ItemMineCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collection is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_mine_collection_special_0".equals(tag)) {
          return new ItemMineCollectionSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collection_special is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_mine_history_0".equals(tag)) {
          return new ItemMineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_history is invalid. Received: " + tag);
      }
      // The item_pop_ cases from 122 to 125 expect tags that differ only in their middle words, so
      // each binding class can be reached only by its own layout's tag.
      case 122: {
        if ("layout/item_pop_land_tv_set_num_0".equals(tag)) {
          return new ItemPopLandTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_land_tv_set_num is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_pop_tv_set_num_0".equals(tag)) {
          return new ItemPopTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_tv_set_num is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_pop_tv_set_num_download_0".equals(tag)) {
          return new ItemPopTvSetNumDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_tv_set_num_download is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_pop_tv_short_video_list_0".equals(tag)) {
          return new ItemPopTvShortVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_tv_short_video_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_rank_content_multiple_first_0".equals(tag)) {
          return new ItemRankContentMultipleFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_content_multiple_first is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_rank_content_multiple_next_0".equals(tag)) {
          return new ItemRankContentMultipleNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_content_multiple_next is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_search_extend_list_0".equals(tag)) {
          return new ItemSearchExtendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_extend_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_search_tv_set_num_0".equals(tag)) {
          return new ItemSearchTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tv_set_num is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_selector_age_0".equals(tag)) {
          return new ItemSelectorAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector_age is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_simplar_video_special_0".equals(tag)) {
          return new ItemSimplarVideoSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simplar_video_special is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_small_list_content_0".equals(tag)) {
          return new ItemSmallListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_list_content is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_special_content_0".equals(tag)) {
          return new ItemSpecialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_content is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_special_detail_new_item_result_0".equals(tag)) {
          return new ItemSpecialDetailNewItemResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_detail_new_item_result is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_special_detail_result_0".equals(tag)) {
          return new ItemSpecialDetailResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_detail_result is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_update_head_0".equals(tag)) {
          return new ItemUpdateHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_head is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_upload_video_0".equals(tag)) {
          return new ItemUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_video is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_video_commit_list_0".equals(tag)) {
          return new ItemVideoCommitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_commit_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_video_more_list_0".equals(tag)) {
          return new ItemVideoMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_more_list is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_video_play_tv_set_num_0".equals(tag)) {
          return new ItemVideoPlayTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_tv_set_num is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_video_play_variety_set_num_0".equals(tag)) {
          return new ItemVideoPlayVarietySetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_variety_set_num is invalid. Received: " + tag);
      }
      // The highest case. A case added after it also needs a put in layoutIndexes, or
      // getDataBinder never selects it, and a put in InnerLayoutIdLookup, or getLayoutId cannot
      // map its tag back.
      case 143: {
        if ("layout/pop_layout_video_comment_item_0".equals(tag)) {
          return new PopLayoutVideoCommentItemBindingImpl(component, view);
        }
        // The exception leaves getDataBinder unchanged; nothing in the mapper catches it.
        throw new IllegalArgumentException("The tag for pop_layout_video_comment_item is invalid. Received: " + tag);
      }
    }
    // Only an index without a case reaches this. An index from 144 to 150 placed in layoutIndexes
    // without a case here would end in null.
    return null;
  }

  /**
   * Lists the mappers of the library modules whose layouts or binding variables the app also uses,
   * so that requests this mapper answers with null or 0 can be served by one of them. A new list
   * and new mapper instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper of the data binding base adapters module, named by its fully qualified class because
    // it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three entries are mappers of the other library modules, each also referenced by
    // package for the same reason.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout with one root view. It looks up the internal index, insists on a tag, and
   * dispatches by block to the Part method that constructs the binding. For a layout this mapper
   * does not index, it returns null without touching the view. For an indexed layout, view must be
   * non-null, because getTag is called on it directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, for example a layout that belongs to
    // one of the dependency modules.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Indexes start at 1, so any positive value means a layout owned here, and 0 skips straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the object compared in the case is the same one
      // checked for null here.
      final Object tag = view.getTag();
      // A null tag could never equal any case's expected string. Failing here gives one message
      // for all 143 layouts and spares each case a null check of its own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50 to keep each method small
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indexes 1 to 50. For index 19, (19 - 1) / 50 = 0, so createBindingsPart1
        // runs case 19.
        case 0: {
          return createBindingsPart1(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers indexes 51 to 100. For index 74, (74 - 1) / 50 = 1, so
        // createBindingsPart2 runs case 74.
        case 1: {
          return createBindingsPart2(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers indexes 101 to 150, of which 101 to 143 are in use. For index 143, (143 -
        // 1) / 50 = 2, so createBindingsPart3 runs case 143.
        case 2: {
          return createBindingsPart3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout missing from layoutIndexes, and for a positive index whose block has no
    // case in the switch above.
    return null;
  }

  /**
   * Reverses the tag check, turning a tag such as "layout/fragment_home_0" into its R.layout id.
   * It returns 0 for a null tag or a tag not in the table; 0 is never a valid resource id, so it
   * cannot be confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so its table is not built
    // when no lookup can succeed.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills all 143 entries; later calls only
    // perform a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case becomes 0
    // before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. For example, 12 yields "viewModel" and 0 yields
   * "_all". SparseArray.get returns null for an id not in InnerBrLookup, such as any id above 12.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first and only use of InnerBrLookup, so that class and its table
    // load on the first call.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variant for bindings built from several root views; it reads the tag of the first view only.
   * For an indexed layout it still throws on a missing tag, but no index has a branch that builds
   * a binding from an array, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any index lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view method; 0 means the layout is not indexed.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views, and whether views[0] itself is null,
      // are not examined before getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unindexed layouts and for indexed ones whose first view has a non-null
    // tag.
    return null;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. As a nested static class it
   * is initialized on first use, so the table is built only when a name is actually requested. Ids
   * run from 0 to 12 with no gaps, and the names are in ascending order with "_all" first.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches the 13 entries, ids 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to "_all", which sorts before every named variable because the underscore comes
      // before the lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "commentAdapter");
      sKeys.put(3, "currPosition");
      sKeys.put(4, "fileName");
      sKeys.put(5, "mAdapter");
      sKeys.put(6, "progress");
      sKeys.put(7, "status");
      sKeys.put(8, "toolbarViewModel");
      sKeys.put(9, "tvAndComicAdapter");
      sKeys.put(10, "typeAdapter");
      sKeys.put(11, "varietyAdapter");
      // Id 12 is the highest. A variable added to the set would need its name here, or
      // convertBrIdToString returns null for its id.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Maps root-view tags to R.layout ids for getLayoutId. Each key is exactly the string one case
   * in the Part methods compares against, and each value is an id that layoutIndexes numbers. Like
   * InnerBrLookup, it is filled when first touched, which happens only through getLayoutId with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 143 becomes a table of
     * 256 buckets with a resize threshold of 192, so the 143 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Each key is "layout/" followed by the resource name and "_0", the same strings checked in
      // createBindingsPart1 to Part3. If a key and its case literal differ by even one character,
      // getLayoutId and getDataBinder stop agreeing on that layout.
      sKeys.put("layout/acitivity_splash_0", com.youlin.xslc.R.layout.acitivity_splash);
      sKeys.put("layout/actionbar_back_0", com.youlin.xslc.R.layout.actionbar_back);
      sKeys.put("layout/activity_ad_splash_0", com.youlin.xslc.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_agreement_0", com.youlin.xslc.R.layout.activity_agreement);
      sKeys.put("layout/activity_collection_0", com.youlin.xslc.R.layout.activity_collection);
      sKeys.put("layout/activity_collection_list_0", com.youlin.xslc.R.layout.activity_collection_list);
      sKeys.put("layout/activity_collection_special_0", com.youlin.xslc.R.layout.activity_collection_special);
      sKeys.put("layout/activity_download_0", com.youlin.xslc.R.layout.activity_download);
      sKeys.put("layout/activity_download_complete_second_0", com.youlin.xslc.R.layout.activity_download_complete_second);
      sKeys.put("layout/activity_download_video_0", com.youlin.xslc.R.layout.activity_download_video);
      sKeys.put("layout/activity_download_video_play_0", com.youlin.xslc.R.layout.activity_download_video_play);
      sKeys.put("layout/activity_edit_mine_0", com.youlin.xslc.R.layout.activity_edit_mine);
      sKeys.put("layout/activity_extension_record_0", com.youlin.xslc.R.layout.activity_extension_record);
      sKeys.put("layout/activity_extension_share_0", com.youlin.xslc.R.layout.activity_extension_share);
      sKeys.put("layout/activity_feedback_0", com.youlin.xslc.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", com.youlin.xslc.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_history_0", com.youlin.xslc.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.youlin.xslc.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.youlin.xslc.R.layout.activity_main);
      sKeys.put("layout/activity_main_small_video_0", com.youlin.xslc.R.layout.activity_main_small_video);
      sKeys.put("layout/activity_my_upload_video_0", com.youlin.xslc.R.layout.activity_my_upload_video);
      sKeys.put("layout/activity_register_0", com.youlin.xslc.R.layout.activity_register);
      sKeys.put("layout/activity_search_video_0", com.youlin.xslc.R.layout.activity_search_video);
      sKeys.put("layout/activity_second_ad_splash_0", com.youlin.xslc.R.layout.activity_second_ad_splash);
      sKeys.put("layout/activity_selector_age_0", com.youlin.xslc.R.layout.activity_selector_age);
      sKeys.put("layout/activity_selector_sex_0", com.youlin.xslc.R.layout.activity_selector_sex);
      sKeys.put("layout/activity_setting_0", com.youlin.xslc.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.youlin.xslc.R.layout.activity_share);
      sKeys.put("layout/activity_small_video_list_new_0", com.youlin.xslc.R.layout.activity_small_video_list_new);
      sKeys.put("layout/activity_special_detail_0", com.youlin.xslc.R.layout.activity_special_detail);
      sKeys.put("layout/activity_special_detail_new_0", com.youlin.xslc.R.layout.activity_special_detail_new);
      sKeys.put("layout/activity_splash_ad_set_0", com.youlin.xslc.R.layout.activity_splash_ad_set);
      sKeys.put("layout/activity_splash_ad_set_full_0", com.youlin.xslc.R.layout.activity_splash_ad_set_full);
      sKeys.put("layout/activity_splash_c_s_j_0", com.youlin.xslc.R.layout.activity_splash_c_s_j);
      sKeys.put("layout/activity_splash_common_c_s_j_0", com.youlin.xslc.R.layout.activity_splash_common_c_s_j);
      sKeys.put("layout/activity_splash_g_d_t_0", com.youlin.xslc.R.layout.activity_splash_g_d_t);
      sKeys.put("layout/activity_test_0", com.youlin.xslc.R.layout.activity_test);
      sKeys.put("layout/activity_update_head_0", com.youlin.xslc.R.layout.activity_update_head);
      sKeys.put("layout/activity_upload_video_0", com.youlin.xslc.R.layout.activity_upload_video);
      sKeys.put("layout/activity_video_more_list_0", com.youlin.xslc.R.layout.activity_video_more_list);
      sKeys.put("layout/activity_video_play_detail_0", com.youlin.xslc.R.layout.activity_video_play_detail);
      sKeys.put("layout/dialog_aderror_code_0", com.youlin.xslc.R.layout.dialog_aderror_code);
      sKeys.put("layout/dialog_cling_open_float_0", com.youlin.xslc.R.layout.dialog_cling_open_float);
      sKeys.put("layout/dialog_permission_application_0", com.youlin.xslc.R.layout.dialog_permission_application);
      sKeys.put("layout/dialog_search_cache_clear_0", com.youlin.xslc.R.layout.dialog_search_cache_clear);
      sKeys.put("layout/dialog_search_history_clear_0", com.youlin.xslc.R.layout.dialog_search_history_clear);
      sKeys.put("layout/dialog_setting_logout_0", com.youlin.xslc.R.layout.dialog_setting_logout);
      sKeys.put("layout/dialog_video_delete_0", com.youlin.xslc.R.layout.dialog_video_delete);
      sKeys.put("layout/fragment_category_0", com.youlin.xslc.R.layout.fragment_category);
      sKeys.put("layout/fragment_channel_0", com.youlin.xslc.R.layout.fragment_channel);
      sKeys.put("layout/fragment_channel_look_0", com.youlin.xslc.R.layout.fragment_channel_look);
      sKeys.put("layout/fragment_download_complete_0", com.youlin.xslc.R.layout.fragment_download_complete);
      sKeys.put("layout/fragment_extension_share_0", com.youlin.xslc.R.layout.fragment_extension_share);
      sKeys.put("layout/fragment_home_0", com.youlin.xslc.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_list_0", com.youlin.xslc.R.layout.fragment_home_content_list);
      sKeys.put("layout/fragment_home_content_multiple_list_0", com.youlin.xslc.R.layout.fragment_home_content_multiple_list);
      sKeys.put("layout/fragment_home_content_search_list_0", com.youlin.xslc.R.layout.fragment_home_content_search_list);
      sKeys.put("layout/fragment_home_recommend_multiple_list_0", com.youlin.xslc.R.layout.fragment_home_recommend_multiple_list);
      sKeys.put("layout/fragment_mine_0", com.youlin.xslc.R.layout.fragment_mine);
      sKeys.put("layout/fragment_rank_0", com.youlin.xslc.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_content_list_0", com.youlin.xslc.R.layout.fragment_rank_content_list);
      sKeys.put("layout/fragment_rank_new_0", com.youlin.xslc.R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_small_video_0", com.youlin.xslc.R.layout.fragment_small_video);
      sKeys.put("layout/fragment_small_video_list_0", com.youlin.xslc.R.layout.fragment_small_video_list);
      sKeys.put("layout/fragment_small_video_mine_0", com.youlin.xslc.R.layout.fragment_small_video_mine);
      sKeys.put("layout/fragment_special_0", com.youlin.xslc.R.layout.fragment_special);
      sKeys.put("layout/item_channel_filter_type_0", com.youlin.xslc.R.layout.item_channel_filter_type);
      sKeys.put("layout/item_channnel_filter_0", com.youlin.xslc.R.layout.item_channnel_filter);
      sKeys.put("layout/item_channnel_filter_common_0", com.youlin.xslc.R.layout.item_channnel_filter_common);
      sKeys.put("layout/item_channnel_search_result_0", com.youlin.xslc.R.layout.item_channnel_search_result);
      sKeys.put("layout/item_comment_video_item_0", com.youlin.xslc.R.layout.item_comment_video_item);
      sKeys.put("layout/item_comment_video_second_item_0", com.youlin.xslc.R.layout.item_comment_video_second_item);
      sKeys.put("layout/item_download_complete_second_0", com.youlin.xslc.R.layout.item_download_complete_second);
      sKeys.put("layout/item_downnload_complete_video_0", com.youlin.xslc.R.layout.item_downnload_complete_video);
      sKeys.put("layout/item_downnloading_video_0", com.youlin.xslc.R.layout.item_downnloading_video);
      sKeys.put("layout/item_extension_record_0", com.youlin.xslc.R.layout.item_extension_record);
      sKeys.put("layout/item_feedback_record_0", com.youlin.xslc.R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_record_first_0", com.youlin.xslc.R.layout.item_feedback_record_first);
      sKeys.put("layout/item_feedback_type_0", com.youlin.xslc.R.layout.item_feedback_type);
      sKeys.put("layout/item_guss_video_0", com.youlin.xslc.R.layout.item_guss_video);
      sKeys.put("layout/item_home_content_list_0", com.youlin.xslc.R.layout.item_home_content_list);
      sKeys.put("layout/item_home_content_multiple_category_0", com.youlin.xslc.R.layout.item_home_content_multiple_category);
      sKeys.put("layout/item_home_content_multiple_category_list_0", com.youlin.xslc.R.layout.item_home_content_multiple_category_list);
      sKeys.put("layout/item_home_content_multiple_gallery_0", com.youlin.xslc.R.layout.item_home_content_multiple_gallery);
      sKeys.put("layout/item_home_content_multiple_hot_0", com.youlin.xslc.R.layout.item_home_content_multiple_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_category_0", com.youlin.xslc.R.layout.item_home_content_multiple_list_item_category);
      sKeys.put("layout/item_home_content_multiple_list_item_category_list_0", com.youlin.xslc.R.layout.item_home_content_multiple_list_item_category_list);
      sKeys.put("layout/item_home_content_multiple_list_item_hot_0", com.youlin.xslc.R.layout.item_home_content_multiple_list_item_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_new_0", com.youlin.xslc.R.layout.item_home_content_multiple_list_item_new);
      sKeys.put("layout/item_home_content_multiple_list_item_special_list_0", com.youlin.xslc.R.layout.item_home_content_multiple_list_item_special_list);
      sKeys.put("layout/item_home_content_multiple_new_0", com.youlin.xslc.R.layout.item_home_content_multiple_new);
      sKeys.put("layout/item_home_content_multiple_no_title_0", com.youlin.xslc.R.layout.item_home_content_multiple_no_title);
      sKeys.put("layout/item_home_content_multiple_slide_0", com.youlin.xslc.R.layout.item_home_content_multiple_slide);
      sKeys.put("layout/item_home_content_multiple_special_list_0", com.youlin.xslc.R.layout.item_home_content_multiple_special_list);
      sKeys.put("layout/item_home_content_search_comic_0", com.youlin.xslc.R.layout.item_home_content_search_comic);
      sKeys.put("layout/item_home_content_search_list_0", com.youlin.xslc.R.layout.item_home_content_search_list);
      sKeys.put("layout/item_home_content_search_movie_0", com.youlin.xslc.R.layout.item_home_content_search_movie);
      sKeys.put("layout/item_home_content_search_recommend_list_0", com.youlin.xslc.R.layout.item_home_content_search_recommend_list);
      sKeys.put("layout/item_home_content_search_tv_0", com.youlin.xslc.R.layout.item_home_content_search_tv);
      sKeys.put("layout/item_home_content_search_variety_0", com.youlin.xslc.R.layout.item_home_content_search_variety);
      sKeys.put("layout/item_home_recommend_multiple_category_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_category);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_gusslike);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_horization_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_title_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_gusslike_title);
      sKeys.put("layout/item_home_recommend_multiple_hot_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_category_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_category);
      sKeys.put("layout/item_home_recommend_multiple_list_item_gusslike_horization_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_list_item_hot_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_multiple_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_multiple);
      sKeys.put("layout/item_home_recommend_multiple_list_item_new_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_new);
      sKeys.put("layout/item_home_recommend_multiple_list_item_no_title_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_list_item_no_title);
      sKeys.put("layout/item_home_recommend_multiple_multiple_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_multiple);
      sKeys.put("layout/item_home_recommend_multiple_new_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_new);
      sKeys.put("layout/item_home_recommend_multiple_slide_0", com.youlin.xslc.R.layout.item_home_recommend_multiple_slide);
      sKeys.put("layout/item_home_search_hot_search_0", com.youlin.xslc.R.layout.item_home_search_hot_search);
      sKeys.put("layout/item_look_channnel_filter_0", com.youlin.xslc.R.layout.item_look_channnel_filter);
      sKeys.put("layout/item_look_channnel_filter_common_0", com.youlin.xslc.R.layout.item_look_channnel_filter_common);
      sKeys.put("layout/item_look_channnel_search_result_0", com.youlin.xslc.R.layout.item_look_channnel_search_result);
      sKeys.put("layout/item_mine_collection_0", com.youlin.xslc.R.layout.item_mine_collection);
      sKeys.put("layout/item_mine_collection_special_0", com.youlin.xslc.R.layout.item_mine_collection_special);
      sKeys.put("layout/item_mine_history_0", com.youlin.xslc.R.layout.item_mine_history);
      sKeys.put("layout/item_pop_land_tv_set_num_0", com.youlin.xslc.R.layout.item_pop_land_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_0", com.youlin.xslc.R.layout.item_pop_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_download_0", com.youlin.xslc.R.layout.item_pop_tv_set_num_download);
      sKeys.put("layout/item_pop_tv_short_video_list_0", com.youlin.xslc.R.layout.item_pop_tv_short_video_list);
      sKeys.put("layout/item_rank_content_multiple_first_0", com.youlin.xslc.R.layout.item_rank_content_multiple_first);
      sKeys.put("layout/item_rank_content_multiple_next_0", com.youlin.xslc.R.layout.item_rank_content_multiple_next);
      sKeys.put("layout/item_search_extend_list_0", com.youlin.xslc.R.layout.item_search_extend_list);
      sKeys.put("layout/item_search_tv_set_num_0", com.youlin.xslc.R.layout.item_search_tv_set_num);
      sKeys.put("layout/item_selector_age_0", com.youlin.xslc.R.layout.item_selector_age);
      sKeys.put("layout/item_simplar_video_special_0", com.youlin.xslc.R.layout.item_simplar_video_special);
      sKeys.put("layout/item_small_list_content_0", com.youlin.xslc.R.layout.item_small_list_content);
      sKeys.put("layout/item_special_content_0", com.youlin.xslc.R.layout.item_special_content);
      sKeys.put("layout/item_special_detail_new_item_result_0", com.youlin.xslc.R.layout.item_special_detail_new_item_result);
      sKeys.put("layout/item_special_detail_result_0", com.youlin.xslc.R.layout.item_special_detail_result);
      sKeys.put("layout/item_test_0", com.youlin.xslc.R.layout.item_test);
      sKeys.put("layout/item_update_head_0", com.youlin.xslc.R.layout.item_update_head);
      sKeys.put("layout/item_upload_video_0", com.youlin.xslc.R.layout.item_upload_video);
      sKeys.put("layout/item_video_commit_list_0", com.youlin.xslc.R.layout.item_video_commit_list);
      sKeys.put("layout/item_video_more_list_0", com.youlin.xslc.R.layout.item_video_more_list);
      sKeys.put("layout/item_video_play_tv_set_num_0", com.youlin.xslc.R.layout.item_video_play_tv_set_num);
      sKeys.put("layout/item_video_play_variety_set_num_0", com.youlin.xslc.R.layout.item_video_play_variety_set_num);
      // The last entry pairs with index 143 and case 143. A HashMap does not keep insertion order,
      // so the order of these puts affects nothing but readability.
      sKeys.put("layout/pop_layout_video_comment_item_0", com.youlin.xslc.R.layout.pop_layout_video_comment_item);
    }
  }
}

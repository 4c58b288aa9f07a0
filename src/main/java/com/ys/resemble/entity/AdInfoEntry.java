/*
 * Holds the app config: one list of AdInfoDetailEntry per ad position, the notice entry, the API
 * domains and a few counts. All of it is exposed through getters, with no setters.
 */
package com.ys.resemble.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app config: the ad entries of each ad position and whether the app runs as the short-video
 * shell ("0" is the full app).
 */
public class AdInfoEntry {

    /**
     * This is a string, not a number, so it must be compared as text. By the class rule, only "0"
     * marks the full app.
     */
    private String is_small_video;
    /**
     * The ad lists have no default value and stay null until filled, so callers must check for
     * null as well as for an empty list.
     */
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_11;
    /**
     * The reward ads that unlock an episode download.
     */
    private List<AdInfoDetailEntry> ad_position_5;
    /**
     * The reward ads that unlock a play once the free plays are used up.
     */
    private List<AdInfoDetailEntry> ad_position_4;
    /**
     * The reward ads of the free-viewing offer.
     */
    private List<AdInfoDetailEntry> ad_position_12;
    /**
     * The notice the main screen shows once a day, or null.
     */
    private AdInfoDetailEntry app_notice;
    /**
     * The API domains to switch to in turn when a request fails.
     */
    private List<ApiconfEntry> api_conf = new ArrayList<>();
    /**
     * Downloads one closed download ad grants; free plays before the player gate; seconds in the
     * background before the splash ad shows again; the feedback tags, comma-separated.
     */
    private int ad_download_num;
    private int max_view_num;
    private int background_ad_time;
    private String vod_feedback_tags;

    public String getIs_small_video() {
        return is_small_video;
    }

    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_5() {
        return ad_position_5;
    }

    public List<AdInfoDetailEntry> getAd_position_4() {
        return ad_position_4;
    }

    public List<AdInfoDetailEntry> getAd_position_12() {
        return ad_position_12;
    }

    public List<AdInfoDetailEntry> getAd_position_11() {
        return ad_position_11;
    }

    public AdInfoDetailEntry getApp_notice() {
        return app_notice;
    }

    /**
     * Unlike the ad lists, api_conf starts as an empty list, so this getter does not return null
     * unless something assigns null.
     */
    public List<ApiconfEntry> getApi_conf() {
        return api_conf;
    }

    public int getAd_download_num() {
        return ad_download_num;
    }

    public int getMax_view_num() {
        return max_view_num;
    }

    public int getBackground_ad_time() {
        return background_ad_time;
    }

    public String getVod_feedback_tags() {
        return vod_feedback_tags;
    }
}

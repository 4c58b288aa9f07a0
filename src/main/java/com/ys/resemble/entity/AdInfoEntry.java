package com.ys.resemble.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app config: the ad entries of each ad position and whether the app runs as the short-video
 * shell ("0" is the full app).
 */
public class AdInfoEntry {

    private String is_small_video;
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_11;
    /**
     * The reward ads that unlock an episode download.
     */
    private List<AdInfoDetailEntry> ad_position_5;
    /**
     * The notice the main screen shows once a day, or null.
     */
    private AdInfoDetailEntry app_notice;
    /**
     * The API domains to switch to in turn when a request fails.
     */
    private List<ApiconfEntry> api_conf = new ArrayList<>();

    public String getIs_small_video() {
        return is_small_video;
    }

    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_5() {
        return ad_position_5;
    }

    public List<AdInfoDetailEntry> getAd_position_11() {
        return ad_position_11;
    }

    public AdInfoDetailEntry getApp_notice() {
        return app_notice;
    }

    public List<ApiconfEntry> getApi_conf() {
        return api_conf;
    }
}

package com.ys.resemble.entity;

import java.util.List;

/**
 * The app config: the ad entries of each ad position and whether the app runs as the short-video
 * shell ("0" is the full app).
 */
public class AdInfoEntry {

    private String is_small_video;
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_11;

    public String getIs_small_video() {
        return is_small_video;
    }

    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_11() {
        return ad_position_11;
    }
}

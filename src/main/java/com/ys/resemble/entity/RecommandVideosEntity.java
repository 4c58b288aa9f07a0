/*
 * Video record used by the home lists and by the more-list row, which binds getVod_name and
 * getVod_actor as texts and passes getVod_pic to Glide as the cover to load.
 */
package com.ys.resemble.entity;

/**
 * One video as the home lists show it. module_id is stamped by the card that was tapped.
 */
public class RecommandVideosEntity {

    private int id;
    private int type_pid;
    /**
     * The score is a string as sent, not a number, so no parsing happens here.
     */
    private String vod_douban_score;
    private int vod_isend;
    private int vod_total;
    private int vod_serial;
    private String collection_new_title;
    private int icon_type;
    /**
     * module_id has the only setter, so it is the one field the app changes after reading;
     * everything else stays as received.
     */
    private int module_id;
    private String vod_name;
    /**
     * vod_pic is the value handed to Glide's load, so it must be something Glide can load, such as
     * an image URL.
     */
    private String vod_pic;
    private String vod_actor;
    private String vod_director;
    private String vod_area;
    private String vod_year;
    private String vod_tag;
    private String remarks;
    private String vod_blurb;

    public int getId() {
        return id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public int getVod_total() {
        return vod_total;
    }

    public int getVod_serial() {
        return vod_serial;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_director() {
        return vod_director;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_year() {
        return vod_year;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVod_blurb() {
        return vod_blurb;
    }
}

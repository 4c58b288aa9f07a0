package com.ys.resemble.entity;

/**
 * One episode of a video: its title, play URL and episode number (collection). position is its
 * index in the episode list, set by the screen that lists it.
 */
public class VideoBean {

    private String title;
    private String vod_url;
    private int collection;
    public int position;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public String getVod_url() {
        return vod_url;
    }

    public int getCollection() {
        return collection;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

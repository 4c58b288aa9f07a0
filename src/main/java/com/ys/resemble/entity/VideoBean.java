/*
 * Data for one episode row, read by the episode lists and by VideoDownloadEntity, which copies its
 * id, number, title, token and time. Only check, download and completeDownload have setters, so
 * those three carry screen and download state that changes after loading; position is a public
 * field written directly. Every other field has a getter only.
 */
package com.ys.resemble.entity;

/**
 * One episode of a video: its title, play URL and episode number (collection). position is its
 * index in the episode list, set by the screen that lists it.
 */
public class VideoBean {

    private String title;
    private String vod_url;
    private int collection;
    /**
     * Public and without a setter, so the listing screen writes it directly; getPosition only
     * reads it back.
     */
    public int position;
    /**
     * Row selection state, changed only through setCheck.
     */
    private boolean check;
    /**
     * The episode's id, and the token and time the API wants back with it for a download.
     */
    private int id;
    private String vod_token;
    private String cur_time;
    /**
     * The download key the episode's details carry, which the download engine passes on.
     */
    private String ck;
    /**
     * The bean's only download state: both flags start false and change only through their
     * setters.
     */
    private boolean download;
    private boolean completeDownload;
    /**
     * title_desc and the ad flags view and loadDraw have getters only, so they keep the values the
     * bean was built with.
     */
    private String title_desc;
    private boolean view;
    private boolean loadDraw;

    public String getTitle() {
        return title;
    }

    public String getVod_url() {
        return vod_url;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    /**
     * True for an ad row of the short-video feed; isLoadDraw then asks for the ad view.
     */
    public boolean isView() {
        return view;
    }

    public boolean isLoadDraw() {
        return loadDraw;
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

    public int getId() {
        return id;
    }

    public String getVod_token() {
        return vod_token;
    }

    public String getCur_time() {
        return cur_time;
    }

    public String getCk() {
        return ck;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }

    public void setCompleteDownload(boolean completeDownload) {
        this.completeDownload = completeDownload;
    }
}

/*
 * Serializable record of one downloaded episode, built from the video and episode beans plus the
 * engine's stream id and the local file path. The constructor copies the needed values at
 * creation, so later changes to the beans do not reach this record. size and complete start at
 * zero and are filled later through their setters, and check is list selection state.
 */
package com.ys.resemble.entity.table;

import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;

import java.io.Serializable;

/**
 * One episode in the download history: the video (id, name, cover, type), the episode
 * (collection_id is its id, collection its number), the engine's task (streamid), the local file
 * (url), its size and whether it is complete.
 */
public class VideoDownloadEntity implements Serializable {
    private int id;
    private String name;
    private String coverUrl;
    private int type_pid;
    private int collection_id;
    private int collection;
    private String lastName;
    private String vod_token;
    private String cur_time;
    private String streamid;
    private String url;
    /**
     * Stays 0 until setSize is called.
     */
    private long size;
    /**
     * An int flag rather than a boolean; it starts at 0 and changes only through setComplete.
     */
    private int complete;
    private boolean check;

    /**
     * Both beans must be non-null. The episode's id becomes collection_id, its number collection
     * and its title lastName; streamid and url are stored exactly as given.
     */
    public VideoDownloadEntity(RecommandVideosEntity video, VideoBean episode, String streamid, String url) {
        id = video.getId();
        name = video.getVod_name();
        coverUrl = video.getVod_pic();
        type_pid = video.getType_pid();
        collection_id = episode.getId();
        collection = episode.getCollection();
        lastName = episode.getTitle();
        vod_token = episode.getVod_token();
        cur_time = episode.getCur_time();
        this.streamid = streamid;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getType_pid() {
        return type_pid;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public int getCollection() {
        return collection;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The video's name and the episode's title.
     */
    public String getComplete_name() {
        // Example: name "Show" and lastName "Episode 3" give "Show Episode 3"; a null part is
        // printed as "null" by string concatenation.
        return name + " " + lastName;
    }

    public String getVod_token() {
        return vod_token;
    }

    public String getCur_time() {
        return cur_time;
    }

    public String getStreamid() {
        return streamid;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Block of a HomeMultipleEntry: the topic's id and name, plus the RecommandVideosEntity list shown
 * under it.
 */
package com.ys.resemble.entity;

import java.util.List;

/**
 * One block of a home module: the topic it comes from and its videos.
 */
public class BlockListEntry {

    private int topic_id;
    private String topic_name;
    /**
     * No default value, so this is null until filled.
     */
    private List<RecommandVideosEntity> vod_list;

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}

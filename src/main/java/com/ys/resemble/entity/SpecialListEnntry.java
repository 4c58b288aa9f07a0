/*
 * Holds the same three fields as SpecialList but is a separate type, so one cannot stand in where
 * the other is expected.
 */
package com.ys.resemble.entity;

/**
 * A special (a list of videos) that holds the video shown.
 */
public class SpecialListEnntry {

    private int id;
    private String name;
    private int vod_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVod_num() {
        return vod_num;
    }
}

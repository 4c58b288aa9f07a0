/*
 * One special: an int id, a name and its video count, read through getters only.
 */
package com.ys.resemble.entity;

/**
 * One special of the specials page: its name and how many videos it holds.
 */
public class SpecialList {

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

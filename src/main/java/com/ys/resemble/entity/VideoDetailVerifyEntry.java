/*
 * Read-only result of the verify call, with getters only, so the values come set from the parsed
 * answer; is_verify is an int, so a caller compares it to 1 rather than testing a boolean.
 */
package com.ys.resemble.entity;

/**
 * The server's check of a video before its detail plays: the video id, whether it may play (1)
 * and the play URL.
 */
public class VideoDetailVerifyEntry {

    private int id;
    private int is_verify;
    private String vod_url;

    public int getId() {
        return id;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public String getVod_url() {
        return vod_url;
    }
}

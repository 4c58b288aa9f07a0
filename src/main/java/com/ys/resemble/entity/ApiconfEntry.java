/*
 * Entry of AdInfoEntry's api_conf list: a domain string and an int is_open flag as sent.
 */
package com.ys.resemble.entity;

/**
 * One API domain the app may switch to, and whether it is open.
 */
public class ApiconfEntry {

    private String api;
    private int is_open;

    public String getApi() {
        return api;
    }

    public int getIs_open() {
        return is_open;
    }
}

/*
 * Holds the server's record of this device's user: its creation time as a string, and the profile
 * flag below.
 */
package com.ys.resemble.entity;

/**
 * The user record the API server keeps for this device.
 */
public class MineUserInfo {

    private String create_time;
    /**
     * 1 once the user has chosen sex and age, 0 on a fresh install.
     */
    private int is_update_user;

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_update_user() {
        return is_update_user;
    }
}

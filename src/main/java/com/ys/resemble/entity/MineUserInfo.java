package com.ys.resemble.entity;

/**
 * The user record the API server keeps for this device.
 */
public class MineUserInfo {

    private String create_time;

    public String getCreate_time() {
        return create_time;
    }
}

/*
 * Read-only holder of an app update's details: the fields have getters but no setters or
 * constructor, so their values come from whatever builds the object.
 */
package com.ys.resemble.entity;

/**
 * A new version of the app: its number and name, where to download it, what changed, and
 * whether the update is forced (1).
 */
public class UpdateEvent {

    private int version_code;
    private String version_name;
    private String url;
    private String content;
    /**
     * Kept as an int rather than a boolean, so a caller tests it against 1.
     */
    private int is_force;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getIs_force() {
        return is_force;
    }
}

/*
 * A selectable feedback chip: title is its label and check its selected state, both mutable, so
 * the screen can build the tags and toggle them.
 */
package com.ys.resemble.entity;

/**
 * One feedback tag and whether it is chosen.
 */
public class VodFeedbackEntry {

    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

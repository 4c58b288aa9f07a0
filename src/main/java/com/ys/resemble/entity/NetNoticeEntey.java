/*
 * Holds a server notice. The int id tells notices apart; the other three fields are strings as
 * sent.
 */
package com.ys.resemble.entity;

/**
 * A notice from the server: its id, title, text and the link it opens.
 */
public class NetNoticeEntey {

    private int id;
    private String title;
    private String content;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Reply to a comment. Unlike CommentListVideoEntry, it carries the author's nickname on the reply
 * itself, with no nested user object.
 */
package com.ys.resemble.entity;

/**
 * One reply to a comment.
 */
public class DiscussListEntry {

    private int id;
    private int user_id;
    private String nickname;
    private String content;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Holds one comment, with its author in the nested UserInfo and its replies as DiscussListEntry
 * items.
 */
package com.ys.resemble.entity;

import java.util.List;

/**
 * One comment on a video, with its first replies and how many it has in all.
 */
public class CommentListVideoEntry {

    private int id;
    private int user_id;
    private String content;
    /**
     * create_at stays the string as sent; nothing here parses it.
     */
    private String create_at;
    private UserInfo user_info;
    /**
     * discuss_list holds only the first replies, while discuss_count is the full total. The count
     * may therefore exceed the list's size, for example a count of 5 with 2 replies listed.
     */
    private List<DiscussListEntry> discuss_list;
    private int discuss_count;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public List<DiscussListEntry> getDiscuss_list() {
        return discuss_list;
    }

    public int getDiscuss_count() {
        return discuss_count;
    }

    /**
     * The commenter.
     */
    public static class UserInfo {
        private String nickname;
        private String head_img;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}

/*
 * Wraps the comment list of a video's answer as CommentListVideoEntry items, while the nested
 * Children holds one comment's replies as DiscussListEntry items, a different entry type.
 */
package com.ys.resemble.entity;

import java.util.List;

/**
 * A video's comments.
 */
public class VideoCommentListEntry {

    private List<CommentListVideoEntry> list;

    public List<CommentListVideoEntry> getList() {
        return list;
    }

    /**
     * A page of one comment's replies.
     */
    public static class Children {
        private List<DiscussListEntry> list;

        public List<DiscussListEntry> getList() {
            return list;
        }
    }
}

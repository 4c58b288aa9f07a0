/*
 * Wraps one mutable reference to a comment's children entry.
 */
package com.ys.resemble.model;

import com.ys.resemble.entity.VideoCommentListEntry;

public class CommentChildrenHolder {
    public VideoCommentListEntry.Children children;
}

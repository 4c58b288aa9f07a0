/*
 * Pairs a comment list entry with an integer index, both kept in public fields. The entry has a
 * getter and a setter.
 */
package com.ys.resemble.model;

import com.ys.resemble.entity.CommentListVideoEntry;

public class CommentHolder {
    public CommentListVideoEntry entry;
    public int index;

    public CommentListVideoEntry getEntry() {
        return entry;
    }

    public void setEntry(CommentListVideoEntry entry) {
        this.entry = entry;
    }

    /**
     * The index has no getter; read the public field directly.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Wraps one video skip entry, passed in through the constructor and kept in a public field.
 */
package com.ys.resemble.model;

import com.ys.resemble.entity.table.VideoSkipEntry;

public class SkipEntryHolder {
    public VideoSkipEntry entry;

    public SkipEntryHolder(VideoSkipEntry entry) {
        this.entry = entry;
    }
}

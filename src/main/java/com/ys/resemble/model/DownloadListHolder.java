/*
 * Wraps a list of download entities. The constructor stores the list reference as given, so
 * changes to that list show through.
 */
package com.ys.resemble.model;

import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

public class DownloadListHolder {
    public List<VideoDownloadEntity> downloads;

    public DownloadListHolder(List<VideoDownloadEntity> downloads) {
        this.downloads = downloads;
    }
}

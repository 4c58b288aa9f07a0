/*
 * Stores each download as its whole entity serialized to JSON in video_download, keyed by the
 * engine's streamid, and rebuilds the entities from that JSON on read. updateComplete reads the
 * full history and rewrites the rows whose task the engine reports as finished. Rows are only ever
 * written whole, so changing one field of an entity means re-encoding the entire entity.
 */
package com.ys.resemble.data.local;

import android.database.Cursor;

import com.google.gson.Gson;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The download history: one row per engine task (streamid), the episode kept as JSON.
 */
public class VideoDownloadDao {

    private static final VideoDownloadDao INSTANCE = new VideoDownloadDao();
    /**
     * One Gson instance is reused for every read and write, and the entity's field names set the
     * stored JSON shape.
     */
    private final Gson gson = new Gson();

    public static VideoDownloadDao getInstance() {
        return INSTANCE;
    }

    /**
     * Every row, oldest first.
     */
    public List<VideoDownloadEntity> queryHistory() {
        List<VideoDownloadEntity> list = new ArrayList<>();
        // rowid order is insertion order; a replaced row gets a new rowid and so moves to the end.
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase().rawQuery("SELECT data FROM video_download ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), VideoDownloadEntity.class));
            }
        }
        return list;
    }

    /**
     * With OR REPLACE, an existing streamid row is deleted and added again, so each task keeps
     * exactly one row.
     */
    public void insertHistory(VideoDownloadEntity entity) {
        AppDatabase.getInstance().getWritableDatabase().execSQL("INSERT OR REPLACE INTO video_download (streamid, data) VALUES (?, ?)",
                new Object[]{entity.getStreamid(), gson.toJson(entity)});
    }

    public void deleteHistory(String streamid) {
        AppDatabase.getInstance().getWritableDatabase().execSQL("DELETE FROM video_download WHERE streamid = ?", new Object[]{streamid});
    }

    /**
     * Marks complete, with its size, each row whose task the engine lists as finished (status 4).
     */
    public void updateComplete(List<DownloadInfoEntry> infos) {
        for (VideoDownloadEntity entity : queryHistory()) {
            for (DownloadInfoEntry info : infos) {
                // The getComplete check stops a row from being rewritten once it is marked, even
                // if several infos match its streamid.
                if (entity.getComplete() == 0 && info.getDownload_status() == 4 && info.getResource().equals(entity.getStreamid())) {
                    entity.setComplete(1);
                    entity.setSize(info.getDownload_size());
                    // The entity was decoded from this same row, so re-encoding it keeps its other
                    // fields.
                    AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE video_download SET data = ? WHERE streamid = ?",
                            new Object[]{gson.toJson(entity), entity.getStreamid()});
                }
            }
        }
    }
}

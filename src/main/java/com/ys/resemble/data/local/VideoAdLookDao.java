/*
 * Empties the video_ad_look table through the shared database.
 */
package com.ys.resemble.data.local;

/**
 * When each video's ad was last watched today.
 */
public class VideoAdLookDao {

    private static final VideoAdLookDao INSTANCE = new VideoAdLookDao();

    public static VideoAdLookDao getInstance() {
        return INSTANCE;
    }

    public void clearHistory() {
        // A null where clause and null args delete every row; an already empty table is fine.
        AppDatabase.getInstance().getWritableDatabase().delete("video_ad_look", null, null);
    }
}

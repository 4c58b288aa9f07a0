/*
 * Empties the video_stay_time table through the shared database.
 */
package com.ys.resemble.data.local;

/**
 * How long each video was watched today.
 */
public class VideoStayTimeDao {

    private static final VideoStayTimeDao INSTANCE = new VideoStayTimeDao();

    public static VideoStayTimeDao getInstance() {
        return INSTANCE;
    }

    public void clearHistory() {
        // A null where clause and null args delete every row; an already empty table is fine.
        AppDatabase.getInstance().getWritableDatabase().delete("video_stay_time", null, null);
    }
}

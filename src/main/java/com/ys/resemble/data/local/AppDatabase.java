/*
 * Opens the single app.db file that holds the ad counters, the two per-video tables and the
 * download history. All four tables are created the first time the file is made.
 */
package com.ys.resemble.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's SQLite database, shared by the DAOs.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static AppDatabase instance;

    private AppDatabase(Context context) {
        super(context, "app.db", null, 1);
    }

    /**
     * A lazy, synchronized singleton built on the application context, so the helper outlives any
     * activity and two threads cannot create two helpers.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase(BaseApplication.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Counter rows are keyed by num_key, and num defaults to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE ad_num_show (num_key INTEGER PRIMARY KEY, num INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE video_stay_time (video_id INTEGER PRIMARY KEY, stay_time INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE video_ad_look (video_id INTEGER PRIMARY KEY, look_time INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE video_download (streamid TEXT PRIMARY KEY, data TEXT NOT NULL)");
    }

    /**
     * The version stays 1, so this is never called; schema changes made only in onCreate reach
     * fresh installs alone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

package com.ys.resemble.data.local;

/**
 * The day's ad counters, one row a counter key. The splash seeds the rows and resets them when
 * the day changes.
 */
public class AdNumShowDao {

    /**
     * Every counter key the app counts under.
     */
    private static final int[] KEYS = {7, 8, 9, 10, 15, 16, 24, 29, 30, 51, 52, 53, 71, 72, 102, 103,
            106, 151, 152, 161, 162, 171, 172, 181, 182};

    private static final AdNumShowDao INSTANCE = new AdNumShowDao();

    public static AdNumShowDao getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the counter rows that are not there yet, each at 0.
     */
    public void insertHistory() {
        for (int key : KEYS) {
            AppDatabase.getInstance().getWritableDatabase().execSQL(
                    "INSERT OR IGNORE INTO ad_num_show (num_key, num) VALUES (?, 0)", new Object[]{key});
        }
    }

    /**
     * Sets every counter back to 0.
     */
    public void update() {
        AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE ad_num_show SET num = 0");
    }

    /**
     * The counter under the key, 0 when it has no row.
     */
    public int getNum(int key) {
        try (android.database.Cursor cursor = AppDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT num FROM ad_num_show WHERE num_key = ?", new String[]{String.valueOf(key)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Stores the index of the download ad entry last shown (counter 24).
     */
    public void updateDownloadIndex(int index) {
        AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE ad_num_show SET num = ? WHERE num_key = 24", new Object[]{index});
    }
}

/*
 * Keeps integer counters in the ad_num_show table, one row for each fixed key. insertHistory must
 * run before the setters, because the setters only update rows that already exist; getNum reads a
 * row and falls back to 0. Every setter replaces the stored value rather than adding to it, so
 * callers work out the new count first. update sets every row to zero, including rows 23 and 24,
 * which hold last-shown indexes.
 */
package com.ys.resemble.data.local;

/**
 * The day's ad counters, one row a counter key. The splash seeds the rows and resets them when
 * the day changes.
 */
public class AdNumShowDao {

    /**
     * Every counter key the app counts under.
     */
    private static final int[] KEYS = {7, 8, 9, 10, 15, 16, 23, 24, 29, 30, 51, 52, 53, 71, 72, 102, 103,
            106, 151, 152, 161, 162, 171, 172, 181, 182};

    /**
     * Created eagerly and holds no fields; every method goes to the shared AppDatabase.
     */
    private static final AdNumShowDao INSTANCE = new AdNumShowDao();

    public static AdNumShowDao getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the counter rows that are not there yet, each at 0.
     */
    public void insertHistory() {
        // INSERT OR IGNORE skips keys that already have a row, so running this again keeps the
        // existing counts, and a key newly added to KEYS gets its row on the next run.
        for (int key : KEYS) {
            AppDatabase.getInstance().getWritableDatabase().execSQL(
                    "INSERT OR IGNORE INTO ad_num_show (num_key, num) VALUES (?, 0)", new Object[]{key});
        }
    }

    /**
     * Sets every counter back to 0.
     */
    public void update() {
        // With no WHERE clause, every row is set to 0, including the index rows 23 and 24; the
        // rows stay in place, so the setters keep working.
        AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE ad_num_show SET num = 0");
    }

    /**
     * The counter under the key, 0 when it has no row.
     */
    public int getNum(int key) {
        // try-with-resources closes the cursor even if reading it throws.
        try (android.database.Cursor cursor = AppDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT num FROM ad_num_show WHERE num_key = ?", new String[]{String.valueOf(key)})) {
            // A key with no row, for example before insertHistory has run, reads as 0 instead of
            // failing.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Stores the index of the download ad entry last shown (counter 24).
     */
    public void updateDownloadIndex(int index) {
        // Runs the same statement as set(24, index), written inline.
        AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE ad_num_show SET num = ? WHERE num_key = 24", new Object[]{index});
    }

    /**
     * Stores the index of the player ad entry last shown (counter 23).
     */
    public void updatePlayIndex(int index) {
        set(23, index);
    }

    /**
     * The per-source counters of each ad place, set to num: Wx GroMore, Td GDT, Third MoQi,
     * Google OpenSet; CSJ and GDT the interstitials of each screen.
     */
    public void updateDownloadWxNum(int num) {
        set(9, num);
    }

    public void updateDownloadTdNum(int num) {
        set(10, num);
    }

    public void updateDownloadThirdNum(int num) {
        set(30, num);
    }

    public void updateDownloadGoogleNum(int num) {
        set(103, num);
    }

    /**
     * Like every setter, this stores num as the new value: calling it with 3 after 5 leaves 3.
     */
    public void updatePlayWxNum(int num) {
        set(7, num);
    }

    public void updatePlayTdNum(int num) {
        set(8, num);
    }

    public void updatePlayThirdNum(int num) {
        set(29, num);
    }

    public void updatePlayGoogleNum(int num) {
        set(102, num);
    }

    public void updatePlayCenterWxNum(int num) {
        set(51, num);
    }

    public void updatePlayCenterTdNum(int num) {
        set(52, num);
    }

    public void updatePlayCenterThirdNum(int num) {
        set(53, num);
    }

    public void updatePlayCenterGoogleNum(int num) {
        set(106, num);
    }

    public void updateUpdateWxNum(int num) {
        set(15, num);
    }

    public void updateUpdateTdNum(int num) {
        set(16, num);
    }

    /**
     * The ...CSJ setters use keys 71, 151, 161, 171 and 181, and each matching ...GDT setter uses
     * the key one higher.
     */
    public void updateInterstitialHomeCSJ(int num) {
        set(71, num);
    }

    public void updateInterstitialRankCSJ(int num) {
        set(151, num);
    }

    public void updateInterstitialChannelCSJ(int num) {
        set(161, num);
    }

    public void updateInterstitialMineCSJ(int num) {
        set(171, num);
    }

    public void updateInterstitialSearchCSJ(int num) {
        set(181, num);
    }

    public void updateInterstitialHomeGDT(int num) {
        set(72, num);
    }

    public void updateInterstitialRankGDT(int num) {
        set(152, num);
    }

    public void updateInterstitialChannelGDT(int num) {
        set(162, num);
    }

    public void updateInterstitialMineGDT(int num) {
        set(172, num);
    }

    public void updateInterstitialSearchGDT(int num) {
        set(182, num);
    }

    /**
     * Replaces num for the key; if the key has no row, the UPDATE matches nothing and no value is
     * stored.
     */
    private void set(int key, int num) {
        AppDatabase.getInstance().getWritableDatabase().execSQL("UPDATE ad_num_show SET num = ? WHERE num_key = ?", new Object[]{num, key});
    }
}

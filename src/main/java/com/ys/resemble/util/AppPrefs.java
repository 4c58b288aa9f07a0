/*
 * Static accessors over SpHelper. Every getter reads one fixed string key and returns a built-in
 * default when nothing is stored; every setter writes the same key. All calls go through the
 * context from BaseApplication.getInstance(), so the values are shared by every caller. The class
 * holds no state of its own. A getter only sees a setter's value when both use the same key text
 * and the same value type: int, long, String or boolean.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.base.BaseApplication;

public class AppPrefs {

    /**
     * Returns 0 until setAdReward stores a value.
     */
    public static int getAdReward() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_REWARD", 0);
    }

    /**
     * The three ad app ids are separate keys that differ only in the trailing digit. Each returns
     * the empty string until its own setter writes it.
     */
    public static String getAdAppId1() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID1", "");
    }

    public static String getAdAppId2() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID2", "");
    }

    public static String getAdAppId3() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID3", "");
    }

    /**
     * Read as a long, matching setAdViewTimeCenter(long). The key is different from
     * KEY_PREF_AD_VIEW_TIME further down, although both default to 0.
     */
    public static long getAdViewTimeCenter() {
        return SpHelper.getLong(BaseApplication.getInstance(), "KEY_PREF_AD_VIEW_TIME_CENTER", 0);
    }

    public static int getAdDownloadSecondView() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_DOWNLOAD_SECOND_VIEW", 0);
    }

    /**
     * Paired with setAdDownloadNum. KEY_PREF_AD_MY_DOWNLOAD_NUM further down is a different key.
     */
    public static int getAdDownloadNum() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_DOWNLOAD_NUM", 0);
    }

    public static int getAdErrorCode() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_ERROR_CODE", 0);
    }

    public static int getAdPermission() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_PERMISSION", 0);
    }

    public static int getAdTop() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_TOP", 0);
    }

    public static long getAdViewTime() {
        return SpHelper.getLong(BaseApplication.getInstance(), "KEY_PREF_AD_VIEW_TIME", 0);
    }

    /**
     * Age is kept as a String, not a number, and is the empty string when nothing has been stored.
     */
    public static String getIsUserAge() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_IS_USER_AGE", "");
    }

    public static int getAppNotice() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_APP_NOTICE", 0);
    }

    /**
     * ApiFallbackRetry.switchToNextApi treats 1 as permission to use api entries whose is_open is
     * not 1. The default 0 limits it to open entries.
     */
    public static int getAllUrlSet() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_ALL_URL_SET", 0);
    }

    public static int getAppNoticeId() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_APP_NOTICE_ID", 0);
    }

    /**
     * Holds the base URL that ApiFallbackRetry stores before passing it to RetrofitUrlManager. It
     * is the empty string until something is written.
     */
    public static String getBaseUrl31100() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_BASE_URL31100", "");
    }

    public static int getCopyCode() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_COPY_CODE", 0);
    }

    public static String getCacheTime() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_CACHE_TIME", "");
    }

    public static String getCreateTime() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_CREATE_TIME", "");
    }

    /**
     * The key text is spelled ENNER, and setFirstSplashEnter writes the same spelling. Changing
     * only one side would make this return its default 0 again.
     */
    public static int getFirstSplashEnter() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_FIRST_SPLASH_ENNER", 0);
    }

    public static String getDayTime() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_DAY_TIME", "");
    }

    /**
     * A long value, paired with setDayNoLogin(long).
     */
    public static long getDayNoLogin() {
        return SpHelper.getLong(BaseApplication.getInstance(), "KEY_PREF_DAY_NO_LOGIN", 0);
    }

    public static String getFeedbackTags() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_FEEDBACK_TAGS", "");
    }

    /**
     * Same ENNER spelling as its setter setFirstEnterDay; defaults to 0.
     */
    public static int getFirstEnterDay() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_FIRST_ENNER_DAY", 0);
    }

    public static String getHomeCacheTime() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_HOME_CACHE_TIME", "");
    }

    /**
     * False until setFreeAd(true) is stored.
     */
    public static boolean isFreeAd() {
        return SpHelper.getBoolean(BaseApplication.getInstance(), "KEY_PREF_FREE_AD", false);
    }

    /**
     * One of the few keys whose default is true, so it reports true until setLoadRankCache(false)
     * is stored.
     */
    public static boolean isLoadRankCache() {
        return SpHelper.getBoolean(BaseApplication.getInstance(), "KEY_PREF_IS_LOAD_RANK_CACHE", true);
    }

    /**
     * A String whose default is the text "0", not the empty string, so a comparison with "0"
     * matches on a fresh install.
     */
    public static String getIsSmallVideo() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_IS_SMALL_VIDEO", "0");
    }

    /**
     * Defaults to 1, unlike most int keys here, until setIsProjection writes another value.
     */
    public static int getIsProjection() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_ISPROJECTION", 1);
    }

    /**
     * Also defaults to 1 until setIsUpdateUser writes otherwise.
     */
    public static int getIsUpdateUser() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_IS_UPDATE_USER", 1);
    }

    public static int getLoginType() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_LOGIN_TYPE", 0);
    }

    public static int getShowShareOnce() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_SHOW_SHARE_ONCE", 0);
    }

    /**
     * The key text has no underscores inside PLAYVIEWNUM, and setPlayViewNum uses the identical
     * text.
     */
    public static int getPlayViewNum() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_PLAYVIEWNUM", 0);
    }

    /**
     * Returns 20 when setMaxViewNum has never been called.
     */
    public static int getMaxViewNum() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_MAXVIEWNUM", 20);
    }

    /**
     * A separate counter from KEY_PREF_AD_DOWNLOAD_NUM. The paired failure count below uses the
     * same text with _FAIL appended.
     */
    public static int getAdMyDownloadNum() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_MY_DOWNLOAD_NUM", 0);
    }

    public static int getAdMyDownloadNumFail() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL", 0);
    }

    public static int getPrivacyPolicy() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_PRIVACY_POLICY", 0);
    }

    public static String getPublicSysConfString() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_PUBLICSYSCONF_STRING", "");
    }

    public static String getIsUserSex() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_IS_USER_SEX", "");
    }

    /**
     * Defaults to 3000 rather than 0.
     */
    public static int getReloadCount() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_RELOAD_COUNT", 3000);
    }

    public static String getShareDayTime() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_SHARE_DAY_TIME", "");
    }

    /**
     * Paired with setShareState; 0 when nothing has been stored.
     */
    public static int getShareState() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_SHARE_STATE", 0);
    }

    public static String getUserHeadUrl() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_USER_HEAD_URL", "");
    }

    /**
     * Defaults to 1 until setTodayViewAd stores a value.
     */
    public static int getTodayViewAd() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_TODAY_VIEW_AD", 1);
    }

    /**
     * False until setShowPushOpen(true) is stored.
     */
    public static boolean isShowPushOpen() {
        return SpHelper.getBoolean(BaseApplication.getInstance(), "KEY_PREF_SHOW_PUSH_OPEN", false);
    }

    /**
     * The empty string until setUserToken writes a token.
     */
    public static String getUserToken() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_USER_TOKEN", "");
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public static int getUserId() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_USER_ID", 0);
    }

    /**
     * A long value, paired with setAdLookTime(long).
     */
    public static long getAdLookTime() {
        return SpHelper.getLong(BaseApplication.getInstance(), "KEY_PREF_AD_LOOK_TIME", 0);
    }

    public static String getVodFeedbackTags() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_VOD_FEEDBACK_TAGS", "");
    }

    public static String getWebsite() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_WEBSITE", "");
    }

    /**
     * Stored as an int, unlike the long time keys above; paired with setBackgroundAdTime(int).
     */
    public static int getBackgroundAdTime() {
        return SpHelper.getInt(BaseApplication.getInstance(), "KEY_PREF_BACKGROUND_AD_TIME", 0);
    }

    public static void setAdAppId1(String adAppId) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID1", adAppId);
    }

    public static void setAdAppId2(String adAppId) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID2", adAppId);
    }

    public static void setAdAppId3(String adAppId) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_AD_APPID3", adAppId);
    }

    /**
     * Writes the long that getAdViewTimeCenter reads. The value type must stay long on both sides.
     */
    public static void setAdViewTimeCenter(long time) {
        SpHelper.putLong(BaseApplication.getInstance(), "KEY_PREF_AD_VIEW_TIME_CENTER", time);
    }

    public static void setAdDownloadNum(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_DOWNLOAD_NUM", num);
    }

    public static void setAdDownloadSecondView(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_DOWNLOAD_SECOND_VIEW", num);
    }

    public static void setAdErrorCode(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_ERROR_CODE", num);
    }

    public static void setDrawNum(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_DRAW_NUM", num);
    }

    public static void setAdPermission(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_PERMISSION", num);
    }

    public static void setAdReward(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_REWARD", num);
    }

     /**
      * Overwrites the value getShareState returns.
      */
     public static void setShareState(int state) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_SHARE_STATE", state);
    }

    /**
     * Writes the value getMaxViewNum reads; until then that getter returns 20.
     */
    public static void setMaxViewNum(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_MAXVIEWNUM", num);
    }
    /**
     * Replaces the String that getIsSmallVideo returns in place of its "0" default.
     */
    public static void setIsSmallVideo(String value) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_IS_SMALL_VIDEO", value);
    }

    public static void setIsUpdateUser(int isFirst) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_IS_UPDATE_USER", isFirst);
    }
    public static void setLoginType(int state) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_LOGIN_TYPE", state);
    }

    public static void setAdMyDownloadNumFail(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL", num);
    }

    public static void setAdMyDownloadNum(int num) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_MY_DOWNLOAD_NUM", num);
    }

    public static void setPlayViewNum(int playView) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_PLAYVIEWNUM", playView);
    }

    public static void setPrivacyPolicy(int value) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_PRIVACY_POLICY", value);
    }

    public static void setPublicSysConfString(String value) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_PUBLICSYSCONF_STRING", value);
    }

    public static void setSaveAlbumUrl(String url) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_SAVE_ALBUM_URL", url);
    }

    public static void setIsUserSex(String sex) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_IS_USER_SEX", sex);
    }

    public static void setUserName(String username) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_USER_NAME", username);
    }

    /**
     * Overwrites the value getUserToken returns; that getter returns the empty string before the
     * first call.
     */
    public static void setUserToken(String token) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_USER_TOKEN", token);
    }

    public static void setShowShareOnce(int isFirst) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_SHOW_SHARE_ONCE", isFirst);
    }

    public static void setUserHeadUrl(String value) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_USER_HEAD_URL", value);
    }

    /**
     * A long, like the other time keys read with getLong.
     */
    public static void setAdLookTime(long time) {
        SpHelper.putLong(BaseApplication.getInstance(), "KEY_PREF_AD_LOOK_TIME", time);
    }

    public static void setUserNickName(String username) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_USER_NICK_NAME", username);
    }

    public static void setVodFeedbackTags(String value) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_VOD_FEEDBACK_TAGS", value);
    }

    public static void setWebsite(String value) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_WEBSITE", value);
    }

    public static void setBackgroundAdTime(int time) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_BACKGROUND_AD_TIME", time);
    }

    /**
     * After this call getReloadCount returns the stored value instead of 3000.
     */
    public static void setReloadCount(int value) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_RELOAD_COUNT", value);
    }

    /**
     * Replaces the default 1 that getTodayViewAd returns.
     */
    public static void setTodayViewAd(int value) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_TODAY_VIEW_AD", value);
    }
    public static void setShowPushOpen(boolean value) {
        SpHelper.putBoolean(BaseApplication.getInstance(), "KEY_PREF_SHOW_PUSH_OPEN", value);
    }
    public static void setUserId(int userId) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_USER_ID", userId);
    }

    /**
     * Replaces the default 1 that getIsProjection returns.
     */
    public static void setIsProjection(int value) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_ISPROJECTION", value);
    }

    public static String getUserNickName() {
        return SpHelper.getString(BaseApplication.getInstance(), "KEY_PREF_USER_NICK_NAME", "");
    }

    public static void setIsUserAge(String age) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_IS_USER_AGE", age);
    }

    /**
     * Storing 1 lets ApiFallbackRetry switch to entries not marked open. Any other value limits it
     * to open entries.
     */
    public static void setAllUrlSet(int type) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_ALL_URL_SET", type);
    }

    public static void setAppNotice(int isAppNotice) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_APP_NOTICE", isAppNotice);
    }

    public static void setAppNoticeId(int appLayoutId) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_APP_NOTICE_ID", appLayoutId);
    }

    public static void setCreateTime(String createTime) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_CREATE_TIME", createTime);
    }

    public static void setCopyCode(int copyCode) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_COPY_CODE", copyCode);
    }

    /**
     * Written by ApiFallbackRetry each time it changes domain. getBaseUrl31100 returns whichever
     * value was written last.
     */
    public static void setBaseUrl31100(String domain31100) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_BASE_URL31100", domain31100);
    }

    /**
     * Storing false is the only way isLoadRankCache returns false, since its default is true.
     */
    public static void setLoadRankCache(boolean loadrank) {
        SpHelper.putBoolean(BaseApplication.getInstance(), "KEY_PREF_IS_LOAD_RANK_CACHE", loadrank);
    }

    public static void setFreeAd(boolean isShow) {
        SpHelper.putBoolean(BaseApplication.getInstance(), "KEY_PREF_FREE_AD", isShow);
    }

    public static void setFirstEnterDay(int checkDay) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_FIRST_ENNER_DAY", checkDay);
    }

    /**
     * Writes the ENNER-spelled key that getFirstSplashEnter reads.
     */
    public static void setFirstSplashEnter(int isFirst) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_FIRST_SPLASH_ENNER", isFirst);
    }

    public static void setAdTop(int isAdTop) {
        SpHelper.putInt(BaseApplication.getInstance(), "KEY_PREF_AD_TOP", isAdTop);
    }

    /**
     * A long, read back through getDayNoLogin.
     */
    public static void setDayNoLogin(long date) {
        SpHelper.putLong(BaseApplication.getInstance(), "KEY_PREF_DAY_NO_LOGIN", date);
    }

    public static void setDayTime(String dayDate) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_DAY_TIME", dayDate);
    }

    public static void setFeedbackTags(String feedbackTags) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_FEEDBACK_TAGS", feedbackTags);
    }

    public static void setCacheTime(String cacheTime) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_CACHE_TIME", cacheTime);
    }

    public static void setHomeCacheTime(String cacheTime) {
        SpHelper.putString(BaseApplication.getInstance(), "KEY_PREF_HOME_CACHE_TIME", cacheTime);
    }

    /**
     * Writes KEY_PREF_AD_VIEW_TIME, which is not the CENTER key that setAdViewTimeCenter writes.
     */
    public static void setAdViewTime(long viewTime) {
        SpHelper.putLong(BaseApplication.getInstance(), "KEY_PREF_AD_VIEW_TIME", viewTime);
    }
}

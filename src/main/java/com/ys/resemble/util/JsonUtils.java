/*
 * Parses JSON text with one shared Gson instance and checks whether text fits certain entity
 * types. fromJson takes a Class and fromJsonType takes a Type, and both go through getGson. Each
 * isValid method returns false for empty text. Otherwise it tries a parse with fromJsonType and
 * reports whether Gson threw a JsonSyntaxException.
 */
package com.ys.resemble.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.NetNoticeEntey;
import com.ys.resemble.entity.UpdateEvent;
import com.ys.resemble.entity.VideoDetailVerifyEntry;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class JsonUtils {

    // 使用静态内部类的方式来单例Gson
    private static class GsonHolder {
        /**
         * Created when GsonHolder is first loaded, that is on the first getGson call; JVM class
         * initialisation makes that single creation thread-safe.
         */
        private static Gson gson = new Gson();
    }

    // 获取Gson的唯一实例
    private static Gson getGson() {
        return GsonHolder.gson;
    }


    /**
     * Throws JsonSyntaxException when the text is malformed or does not fit the class's fields.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * Taking a Type lets generic targets such as List<T>, built with TypeToken, keep their element
     * type, which a plain Class would lose.
     */
    public static <T> T fromJsonType(String json, Type type) {
        return getGson().fromJson(json, type);
    }


    /**
     * Returns false when StringUtils.isEmpty(json) holds or Gson rejects the text as a
     * List<DownloadInfoEntry>. "Valid" means parseable only, because Gson leaves missing fields at
     * their defaults.
     */
    public static boolean isValidDownloadInfo(String json,Class c) {
        if(StringUtils.isEmpty(json))return false;
        try {
            // Example: "[{}]" passes, because a missing field keeps its default, while "{}" fails,
            // because an array is expected and Gson reports the mismatch as JsonSyntaxException.
            JsonUtils.fromJsonType(json, new TypeToken<List<DownloadInfoEntry>>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;//如果发生异常就直接返回为非法
        }
    }
    public static boolean isValidUpdateEvent(String json,Class c) {
        if(StringUtils.isEmpty(json))return false;
        try {
            // The type here is not generic, so this TypeToken gives the same Type as
            // UpdateEvent.class; the two methods below follow the same pattern.
            JsonUtils.fromJsonType(json, new TypeToken<UpdateEvent>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;//如果发生异常就直接返回为非法
        }
    }
    /**
     * Any parse that does not throw counts as valid, whatever values the fields end up holding.
     */
    public static boolean isValidNetNotice(String json,Class c) {
        if(StringUtils.isEmpty(json))return false;
        try {
            JsonUtils.fromJsonType(json, new TypeToken<NetNoticeEntey>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;//如果发生异常就直接返回为非法
        }
    }
    public static boolean isValidVideoDetail(String json,Class c) {
        if(StringUtils.isEmpty(json))return false;
        try {
            JsonUtils.fromJsonType(json, new TypeToken<VideoDetailVerifyEntry>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;//如果发生异常就直接返回为非法
        }
    }

}

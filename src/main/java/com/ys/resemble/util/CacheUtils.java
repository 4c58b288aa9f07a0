/*
 * Reads and writes lists under a string key through CacheManager, built each time on the
 * application instance.
 */
package com.ys.resemble.util;

import com.ys.resemble.widgets.cachemanager.CacheManager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Lists kept on disk under a key, through the cache client.
 */
public class CacheUtils {

    /**
     * readList is given the element class, so the list comes back typed.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        return CacheManager.builder(BaseApplication.getInstance()).readList(key, clazz);
    }

    public static <T> boolean putList(String key, List<T> list) {
        return CacheManager.builder(BaseApplication.getInstance()).write(key, list);
    }
}

/*
 * Wraps a cache store so callers can write an object or read a typed list under a string key. The
 * constructor makes sure the shared CacheManager exists and sets the path to the default from
 * CacheUtils. Each read or write then looks up the store for the current path through
 * CacheManager.get, and both are synchronized on the client.
 */
package com.ys.resemble.widgets.cachemanager;

import android.content.Context;
import android.text.TextUtils;

import com.ys.resemble.widgets.cachemanager.util.CacheUtils;

import java.util.List;

/**
 * 使用方便的cache 使用处
 */
public class CacheClient {
    private String path;
    private final Context appContext;

    public CacheClient(Context appContext) {
        this.appContext = appContext;
        CacheManager.getInstance(appContext);

        if (TextUtils.isEmpty(path)) {
            path = CacheUtils.getDefaultPath(appContext);
        }
    }

    /**
     * A null store for the path is turned into an IllegalArgumentException, so callers of readList
     * and write never receive a null store.
     */
    private com.ys.resemble.widgets.cache.model.CacheStore<Object> resolveStore() {
        com.ys.resemble.widgets.cache.model.CacheStore<Object> cache = CacheManager.get(path, appContext);
        if (cache == null) {
            throw new IllegalArgumentException("Unknown type obj . can't be save or nonsupport this type cache!");
        }
        return cache;
    }

    public synchronized <D> List<D> readList(String key, Class<D> clazz) {
        return resolveStore().get(key, clazz);
    }

    /**
     * Changes which store later reads and writes use, and returns this so calls can be chained.
     */
    public CacheClient setPath(String path) {
        this.path = path;
        return this;
    }

    public synchronized <D> boolean write(String key, D obj) {
        // Null data is rejected before any store lookup happens.
        CacheUtils.checkNotNull(obj, "cache data can't be null");
        return resolveStore().put(key, obj);
    }


}

/*
 * Hands out one cache store per name and type, creating it on first request and returning the same
 * instance afterwards. NORMAL names map to ObjectCache and IMAGE names to BitmapCache, kept in
 * separate maps so one name can have one of each, and the name is also the cache's directory path.
 * getCache and createCache are synchronized on the manager, so two threads asking for the same new
 * name get one shared cache.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

//缓存管理
public class CacheManager {
    //普通缓存
    private final Map<String, CacheStore>
            normalCaches = new HashMap<>();
    //图片缓存
    private final Map<String, CacheStore>
            imageCaches = new HashMap<>();
    private final Context appContext;

    public CacheManager(Context context) {
        // The application context is stored instead of the caller's and is passed to every cache
        // created.
        this.appContext = context.getApplicationContext();
    }

    private synchronized <D> CacheStore<D> createCache(String key, Type type) {
        CacheStore<D> cache = findCache(key, type);
        if (cache != null) {
            return cache;
        }
        // A Type value other than the two cases below leaves this null, and null is returned
        // without storing anything.
        BaseCache storeCache = null;
        switch (type) {
            case NORMAL:
                storeCache = new ObjectCache<>(key, appContext);
                normalCaches.put(key, storeCache);
                break;
            case IMAGE:
                storeCache = new BitmapCache<>(key, appContext);
                imageCaches.put(key, storeCache);
                break;
        }
        return storeCache;
    }

    private <D> CacheStore<D> findCache(String key, Type type) {
        CacheStore<D> cache = null;
        switch (type) {
            case NORMAL:
                cache = (CacheStore<D>) normalCaches.get(key);
                break;
            case IMAGE:
                cache = (CacheStore<D>) imageCaches.get(key);
                break;
        }
        return cache;
    }

    public synchronized <D> CacheStore<D> getCache(String name, Type type) {
        return createCache(name, type);
    }
}

/*
 * A process-wide singleton that holds the model CacheManager, which owns the cache stores. The
 * static get and getWithType methods look up a store by path and type through the singleton,
 * creating it on first use; get always asks for Type.NORMAL. builder returns the shared
 * CacheClient from CacheClientFactory, whose constructor calls getInstance.
 */
package com.ys.resemble.widgets.cachemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ys.resemble.widgets.cache.model.Type;
import com.ys.resemble.widgets.cachemanager.util.CacheUtils;

/**
 * 缓存客户端管理类
 */
public class CacheManager {
    private final com.ys.resemble.widgets.cache.model.CacheManager cacheStore;
    /**
     * Volatile so double-checked locking in getInstance never exposes a partly built instance.
     */
    private static volatile CacheManager instance;

    public CacheManager(Context appContext) {
        this.cacheStore = new com.ys.resemble.widgets.cache.model.CacheManager(appContext);
        new Handler(Looper.getMainLooper());
    }

    public com.ys.resemble.widgets.cache.model.CacheManager getCacheStore() {
        return cacheStore;
    }

    public static <D> com.ys.resemble.widgets.cache.model.CacheStore<D> getWithType(final String path, Context appContext, Type type) {
        // A null path fails here, before the singleton is touched.
        CacheUtils.checkNotNull(path, "path can't be null");
        return getInstance(appContext).getCacheStore().getCache(path, type);
    }

    public static <D> com.ys.resemble.widgets.cache.model.CacheStore<D> get(final String path, Context appContext) {
        return getWithType(path, appContext, Type.NORMAL);
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored once the instance
     * exists.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static CacheClient builder(Context context) {
        return CacheClientFactory.getInstance().clientFor(context);
    }
}

/*
 * Opens a DiskLruCache in the given directory, creating the folder first, with one value per
 * entry, a 20 MB size limit and the app version from CacheUtils, so entries written under another
 * version are dropped on open. Subclasses read and write through the protected diskCache and
 * toCacheKey, while the default get returns null and put returns false.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import com.ys.resemble.widgets.cachemanager.KeyHasher;
import com.ys.resemble.widgets.cachemanager.disk.CacheUtils;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Cache Abstract base class
 * BaseCache 封装了 2句DiskLruCache.javad的重要代码
 */
public abstract class BaseCache<D> implements CacheStore<D>{
    protected String directory;
    protected DiskLruCache diskCache;

    public BaseCache(String path, Context context) {
        this.directory = path;
        openCache(context);
    }

    private void openCache(Context context) {
        File fs = new File(directory);
        if (!fs.exists()) {
            fs.mkdirs();
        }
        try {
            //实例化一个磁盘缓存对象LRUCache
            diskCache = DiskLruCache.open(fs, CacheUtils.getAppVersion(context), 1, 20L * 1024 * 1024);
            System.out.println("......create DiskLruCache......");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected String toCacheKey(String key) {
        CacheUtils.checkNotNull(key, "key can't be null");
        // The key gets a "cache_" prefix before hashing, so "list" is hashed as "cache_list"; a
        // null key fails in checkNotNull first.
        return KeyHasher.hash("cache_" + key);
    }

    @Override
    public <D> List <D> get(String key, Class<D> clazz) {
        return null;
    }

    @Override
    public boolean put(String key, D data) {
        return false;
    }
}

/*
 * A disk cache for objects: put encodes a value through ValueCodec into the entry's single stream
 * under the hashed key, and get reads that stream back as a string and decodes it into a list of
 * the requested class.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import com.ys.resemble.widgets.cachemanager.disk.CacheUtils;
import com.jakewharton.disklrucache.DiskLruCache;
import com.ys.resemble.widgets.cachemanager.disk.ValueCodec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
  对象磁盘缓存
 */
public class ObjectCache<D> extends BaseCache<Object>{

    public ObjectCache(String path, Context context) {
        super(path, context);
    }

    /**
     * A missing entry, a cache that failed to open or an IOException yields a new empty list
     * rather than null.
     */
    @Override
    public <D> List <D> get(String key, Class <D> clazz) {
        CacheUtils.checkNotNull(key, "key can't be null");
        if (diskCache == null) {
            return new ArrayList<D>();
        }
        try {
            //获取key对象中存储的数值 本质为Entry 具体实现参考LRUCACHE
            DiskLruCache.Snapshot snapshot = diskCache.get(toCacheKey(key));
            if (snapshot != null) {
                return ValueCodec.decode(snapshot.getString(0), clazz);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  new ArrayList <D>();
    }

    @Override
    public boolean put(String key, Object value) {
        CacheUtils.checkNotNull(key, "key can't be null");
        try {
            // edit returns null while the same entry is already being edited; that case, a null
            // diskCache and any encoding error all end in the catch and return false.
            DiskLruCache.Editor editor = diskCache.edit(toCacheKey(key));
            boolean success = ValueCodec.encode(editor.newOutputStream(0), value);
            // A failed encode aborts the edit, so no partly written value is kept; a successful
            // one is committed.
            if (success) {
                editor.commit();
            } else {
                editor.abort();
            }
            // The journal is flushed after every put attempt, whether the value was committed or
            // aborted.
            diskCache.flush();
            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

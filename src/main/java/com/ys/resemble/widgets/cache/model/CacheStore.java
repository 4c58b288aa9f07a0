package com.ys.resemble.widgets.cache.model;

import java.util.List;

/**
 * A disk cache of values under string keys.
 */
public interface CacheStore<D> {

    /**
     * The list stored under the key, or an empty list.
     */
    <D> List<D> get(String key, Class<D> clazz);

    /**
     * Stores the value under the key; true when it was written.
     */
    boolean put(String key, D data);
}

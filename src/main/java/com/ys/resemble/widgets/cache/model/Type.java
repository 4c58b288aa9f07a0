/*
 * Names the two cache kinds; neither carries data of its own.
 */
package com.ys.resemble.widgets.cache.model;

/**
 * The kinds of cache CacheManager keeps apart: objects and images.
 */
public enum Type {
    NORMAL,
    IMAGE
}

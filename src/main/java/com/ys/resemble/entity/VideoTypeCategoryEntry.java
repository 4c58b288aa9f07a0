package com.ys.resemble.entity;

/**
 * A video type category, as a channel category chip holds it.
 */
public class VideoTypeCategoryEntry {
}

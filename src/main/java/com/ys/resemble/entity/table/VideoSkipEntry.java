package com.ys.resemble.entity.table;

/**
 * The skip entry SkipEntryHolder carries; nothing reads its fields yet.
 */
public class VideoSkipEntry {
}

/*
 * Decides whether a path is a video from the MIME type that the platform's file-name map reports
 * for its extension.
 */
package com.ys.resemble.widgets.banner.util;

import android.text.TextUtils;

import java.net.FileNameMap;
import java.net.URLConnection;

/**
 * 视频dome资源判断等
 */
public class VideoUtils {

    // 获取MIME的类型
    private static String getMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(path);
    }

    public static boolean isVideo(String url) {
        String str = getMimeType(url);
        // An empty url gives false, as does an extension the map does not know, since that yields
        // a null type.
        return (!TextUtils.isEmpty(url)) && str != null && str.contains("video/");
    }


}

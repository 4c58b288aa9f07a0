/*
 * Writes an initialization id to Android's info log under a fixed tag, with logInit as the public
 * entry that forwards to writeInitLog.
 */
package com.ys.resemble.ad;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 统一记录id
 */
public class IdLogger {

    private static void writeInitLog(@NonNull Context context, String id) {

        Log.i("wangyi","初始化id："+id);
    }

    public static void logInit(Context context, String id) {
        writeInitLog(context, id);
    }
}

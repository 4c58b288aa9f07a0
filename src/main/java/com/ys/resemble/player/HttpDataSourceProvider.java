package com.ys.resemble.player;

import android.content.Context;

import chuangyuan.ycj.videolibrary.OooO0OO.OooO0O0_2;

import com.google.android.exoplayer2.upstream.OooOo00;
import com.google.android.exoplayer2.upstream.o00Ooo;

public class HttpDataSourceProvider implements OooO0O0_2 {

    private Context context;

    public HttpDataSourceProvider(Context context) {
        // The context is kept to read the package name on each call.
        this.context = context;
    }

    @Override
    public OooOo00.OooO00o_2 OooO00o() {
        // Builds a new instance on every call; nothing is cached.
        return new o00Ooo(context.getPackageName(), null, 8000, 8000, true);
    }
}

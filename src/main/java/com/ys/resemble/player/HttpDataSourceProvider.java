/*
 * Supplies the video player with an HTTP data source factory, using the app's context for the user
 * agent.
 */
package com.ys.resemble.player;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class HttpDataSourceProvider implements DataSourceListener {

    private Context context;

    public HttpDataSourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public DataSource.Factory getDataSourceFactory() {
        // Builds a new factory on every call. It sends the package name as the user agent and
        // registers no transfer listener. Connect and read timeouts are each 8000 ms, and
        // redirects between HTTP and HTTPS are allowed.
        return new DefaultHttpDataSourceFactory(context.getPackageName(), null, 8000, 8000, true);
    }
}

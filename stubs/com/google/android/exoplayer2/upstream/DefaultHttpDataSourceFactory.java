// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory).
package com.google.android.exoplayer2.upstream;

/**
 * The factory of HTTP data sources: the user agent, the timeouts and whether redirects may switch
 * between http and https.
 */
public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;

    /**
     * The listener is dropped here; ExoPlayer's factory hands it to each data source it makes.
     */
    public DefaultHttpDataSourceFactory(String userAgent, Object listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}

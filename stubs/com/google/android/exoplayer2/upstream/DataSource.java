// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream.DataSource).
package com.google.android.exoplayer2.upstream;

/**
 * A source of a video's bytes.
 */
public interface DataSource {

    /**
     * Makes the data sources of one kind.
     */
    interface Factory {
    }
}

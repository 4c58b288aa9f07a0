// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream.DataSource), under the obfuscated name the app calls.
package com.google.android.exoplayer2.upstream;

/**
 * A source of a video's bytes.
 */
public interface OooOo00 {

    /**
     * DataSource.Factory: makes the data sources of one kind.
     */
    interface OooO00o_2 {
    }
}

// Stand-in for yjPlay's DataSourceListener (chuangyuan.ycj.videolibrary.listener.DataSourceListener), under the obfuscated name the app calls.
package chuangyuan.ycj.videolibrary.OooO0OO;

import com.google.android.exoplayer2.upstream.OooOo00;

/**
 * Hands the player the factory of the data sources it reads a video through.
 */
public interface OooO0O0_2 {

    /**
     * getDataSourceFactory.
     */
    OooOo00.OooO00o_2 OooO00o();
}

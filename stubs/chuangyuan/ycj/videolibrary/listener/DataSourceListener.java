// Stand-in for yjPlay's DataSourceListener (chuangyuan.ycj.videolibrary.listener.DataSourceListener).
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Hands the player the factory of the data sources it reads a video through.
 */
public interface DataSourceListener {

    DataSource.Factory getDataSourceFactory();
}

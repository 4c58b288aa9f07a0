// Stand-in for yjPlay's player view (chuangyuan.ycj.videolibrary.widget.VideoPlayerView).
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * The player's view. No video is decoded here: it keeps what it was asked to play (the URL, the
 * title and the data source factory it reads through) and draws the title and URL as text.
 */
public class VideoPlayerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DataSource.Factory dataSourceFactory;
    private String playUrl;
    private String title;
    private int controlsVisibility = VISIBLE;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The data sources the videos are read through, from now on.
     */
    public void setDataSource(DataSourceListener listener) {
        dataSourceFactory = listener.getDataSourceFactory();
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /**
     * Plays the video at the URL under the title, in place of the one playing.
     */
    public void play(String url, String title) {
        this.playUrl = url;
        this.title = title;
        invalidate();
    }

    /**
     * Stops: the view forgets the video and draws nothing over its background.
     */
    public void stop() {
        play(null, null);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Shows (VISIBLE) or hides (INVISIBLE, GONE) the player's controls.
     */
    public void setControllerVisibility(int visibility) {
        // Here this only decides whether onDraw writes the title and URL; the library's view shows
        // or hides its real playback controls.
        controlsVisibility = visibility;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (title != null && controlsVisibility == VISIBLE) {
            float line = paint.getTextSize() * 1.5f;
            canvas.drawText(title, line, line * 2, paint);
            canvas.drawText(String.valueOf(playUrl), line, line * 3, paint);
        }
    }
}

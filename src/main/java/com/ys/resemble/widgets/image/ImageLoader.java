/*
 * Static helpers that build one Glide request per call, using either the GIF decoder or the
 * default one, and load it into the view. No request options are set beyond placeholder and error.
 */
package com.ys.resemble.widgets.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads pictures into image views through Glide.
 */
public class ImageLoader {

    /**
     * Loads url into imageView, showing placeholder meanwhile and error if it fails; asGif decodes
     * it as an animated GIF.
     */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        // Both branches fit RequestBuilder<?>, so placeholder and error apply the same way to
        // either one.
        RequestBuilder<?> request = asGif ? Glide.with(context).asGif().load(url) : Glide.with(context).load(url);
        request.placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * Loads the drawable resource into imageView; asGif decodes it as an animated GIF.
     */
    public static void loadDrawable(Context context, int res, ImageView imageView, boolean asGif) {
        (asGif ? Glide.with(context).asGif().load(res) : Glide.with(context).load(res)).into(imageView);
    }
}

/*
 * Pairs a video bean with an integer index, both set together in the constructor and kept in
 * public fields.
 */
package com.ys.resemble.model;

import com.ys.resemble.entity.VideoBean;

public class VideoBeanWithIndex {
    public VideoBean bean;
    public int index;

    public VideoBeanWithIndex(VideoBean bean, int index) {
        this.bean = bean;
        this.index = index;
    }
}

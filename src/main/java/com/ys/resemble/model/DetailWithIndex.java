/*
 * Pairs a comment item view model with an integer index, both set together in the constructor.
 */
package com.ys.resemble.model;

import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;

public class DetailWithIndex {
    public CommentItemViewModel detail;
    public int index;

    public DetailWithIndex(CommentItemViewModel detail, int index) {
        this.detail = detail;
        this.index = index;
    }
}

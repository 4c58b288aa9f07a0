/*
 * Holds one search result: title is the video name as a SpannableString with the keyword styled
 * bold through BookSearchStyleSpan, and clickCommand asks the parent list to open the video.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.BookSearchStyleSpan;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One video of the search results: its name with the keyword marked; a tap opens the video.
 */
public class SearchVideoItemViewModel extends ItemViewModel<HomeContentSearchListViewModel> {
    public RecommandVideosEntity video;
    public SpannableString title;
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.onVideoClick(video));

    public SearchVideoItemViewModel(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity video, String keyword) {
        super(viewModel);
        this.video = video;
        title = new SpannableString(video.getVod_name());
        // Only the first, case-sensitive match is marked. With name "Red Sea 2" and keyword "Sea",
        // characters 4 up to 7 become bold. No match leaves the title plain.
        int start = video.getVod_name().indexOf(keyword);
        if (start >= 0) {
            title.setSpan(new BookSearchStyleSpan(Typeface.BOLD), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

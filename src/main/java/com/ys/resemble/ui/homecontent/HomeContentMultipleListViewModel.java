package com.ys.resemble.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The home content list of modules. Its block items publish tapped videos through
 * videoClickEvent; the screen opens the video detail for them.
 */
public class HomeContentMultipleListViewModel extends BaseViewModel<AppRepository> {
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();

    public HomeContentMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * "换一批" of a titled block: another batch of the topic's videos, other than videoIds, is to
     * replace items in place. The repository has no request for a topic's videos yet, so the block
     * keeps the videos it has.
     */
    public void loadBlockVideos(MultipleVideoBlockItem block, int topicId, ObservableList<VideoItem> items, String videoIds, int moduleId) {
    }
}

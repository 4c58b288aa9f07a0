/*
 * Turns each video that searchVideos returns for a keyword into a row with the keyword marked in
 * its name. A tap on a row opens that video's detail screen.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The videos whose name holds the keyword.
 */
public class HomeContentSearchListViewModel extends BaseViewModel<AppRepository> {
    public ObservableList<SearchVideoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SearchVideoItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_home_content_search_list);

    public HomeContentSearchListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void search(String keyword) {
        // Rows are appended without clearing, which fits the activity creating a new fragment for
        // each search. Errors are only printed, leaving the list empty.
        addSubscribe(model.searchVideos(keyword).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(response -> {
                    for (RecommandVideosEntity video : response.getResult()) {
                        items.add(new SearchVideoItemViewModel(this, video, keyword));
                    }
                }, Throwable::printStackTrace));
    }

    public void onVideoClick(RecommandVideosEntity video) {
        Bundle bundle = new Bundle();
        // Uses the same "id" key as the detail screen's own openers.
        bundle.putInt("id", video.getId());
        startActivity(VideoPlayDetailActivity.class, bundle);
    }
}

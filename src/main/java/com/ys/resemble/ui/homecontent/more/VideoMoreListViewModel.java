/*
 * Pages through one topic's videos for the more screen. loadData sets the toolbar title and topic
 * once. loadMore then fetches page after page, appending each video to items as a
 * VideoMoreListItemViewModel. The loading and noMore flags gate every request. onItemClick opens
 * VideoPlayDetailActivity with the video's id.
 */
package com.ys.resemble.ui.homecontent.more;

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
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 更多视频: a topic's videos page by page, under the module's title. pageNum is the next page;
 * an empty page ends the list.
 */
public class VideoMoreListViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Set by loadData before the first request, and reused by every later loadMore. Until loadData
     * runs it is 0.
     */
    private int topicId;
    private int pageNum = 1;
    private boolean loading;
    /**
     * Once true, this is never reset, so one empty page stops paging for this view model's
     * lifetime.
     */
    private boolean noMore;
    public ObservableList<VideoMoreListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<VideoMoreListItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_video_more_list);

    public VideoMoreListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadData(String videoTitle, int topicId) {
        title.set(videoTitle);
        this.topicId = topicId;
        loadMore();
    }

    /**
     * Requests the next page, unless one is on its way or the list has ended.
     */
    public void loadMore() {
        if (loading || noMore) {
            return;
        }
        loading = true;
        model.getVideoMoreList(topicId, pageNum).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                loading = false;
                // pageNum advances on every success, including the empty page that sets noMore.
                // For example, an empty page 4 leaves pageNum at 5, and no later request is made.
                pageNum++;
                noMore = response.getResult() == null || response.getResult().isEmpty();
                if (!noMore) {
                    for (RecommandVideosEntity video : response.getResult()) {
                        items.add(new VideoMoreListItemViewModel(VideoMoreListViewModel.this, video));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Neither pageNum nor noMore changes on failure, so the next time the list reaches
                // its end the same page is requested again.
                loading = false;
            }
        });
    }

    public void onItemClick(RecommandVideosEntity video) {
        Bundle bundle = new Bundle();
        // This is the same "id" extra that VideoPlayDetailActivity reads with getIntExtra.
        bundle.putInt("id", video.getId());
        startActivity(VideoPlayDetailActivity.class, bundle);
    }
}

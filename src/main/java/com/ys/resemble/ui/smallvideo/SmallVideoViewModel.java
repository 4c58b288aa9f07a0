/*
 * Feeds the short-video list a page at a time. loadMore fetches page pageNum and publishes each
 * non-empty result on videosEvent, where the fragment appends it. loading keeps one request
 * running at a time, and noMore stops all requests after a null or empty page.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.rx.RxTransformers;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 短视频列表: the short-video feed page by page. pageNum is the next page; an empty page ends the
 * feed.
 */
public class SmallVideoViewModel extends BaseViewModel<AppRepository> {
    private int pageNum = 1;
    private boolean loading;
    private boolean noMore;
    //新加载的一页视频
    public SingleLiveEvent<List<VideoBean>> videosEvent = new SingleLiveEvent<>();

    public SmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Requests the next page, unless one is on its way or the feed has ended.
     */
    public void loadMore() {
        if (loading || noMore) {
            return;
        }
        loading = true;
        // The shared transformers set the threads and error handling before the observer below
        // runs.
        model.getShortVideoList(pageNum).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<VideoBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<List<VideoBean>> response) {
                loading = false;
                // pageNum advances on every successful reply, even an empty one. A reply to page 1
                // moves it to 2, and an empty reply to page 3 moves it to 4 and sets noMore.
                pageNum++;
                noMore = response.getResult() == null || response.getResult().isEmpty();
                if (!noMore) {
                    // SingleLiveEvent hands each page to its observer once, so a new observer does
                    // not append the same page twice.
                    videosEvent.setValue(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the flag is cleared. pageNum stays the same, so the next loadMore retries
                // the same page.
                loading = false;
            }
        });
    }
}

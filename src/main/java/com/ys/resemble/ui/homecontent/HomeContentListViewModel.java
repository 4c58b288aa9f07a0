/*
 * Loads the flat list of all videos, one page at a time. Each loadNextPage call asks the
 * repository for page pageNum with PAGE_SIZE videos. It wraps every video in a ListVideoItem that
 * holds this view model and appends it to items, which the layout renders through itemBinding. The
 * loading flag and pageNum together keep requests to one at a time and stop them after the last
 * page.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The plain list of all videos, page by page. Tapped rows go out through itemClickEvent.
 */
public class HomeContentListViewModel extends BaseViewModel<AppRepository> {

    /**
     * This is also the threshold for the last page. A reply with fewer than 12 videos ends paging,
     * so when the final page has exactly 12 videos it takes one more request, which comes back
     * empty.
     */
    private static final int PAGE_SIZE = 12;

    /**
     * The next page to request; 0 once a short page said there are no more.
     */
    private int pageNum = 1;

    /**
     * This is true from the moment a request starts until its success or error. Calls made in
     * between return at once, so repeated triggers cannot fetch the same page twice.
     */
    private boolean loading;

    public SingleLiveEvent<ListVideoItem> itemClickEvent = new SingleLiveEvent<>();

    public ObservableList<ListVideoItem> items = new ObservableArrayList<>();

    public ItemBinding<ListVideoItem> itemBinding = ItemBinding.of(12, R.layout.item_home_content_list);

    public HomeContentListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Appends the next page, unless one is on its way or there are no more.
     */
    public void loadNextPage() {
        // Both guards are checked before any state changes, so an ignored call leaves pageNum as
        // it was.
        if (loading || pageNum == 0) {
            return;
        }
        loading = true;
        model.getVideoList(pageNum, PAGE_SIZE).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        loading = false;
                        for (RecommandVideosEntity video : response.getResult()) {
                            items.add(new ListVideoItem(HomeContentListViewModel.this, video));
                        }
                        // Example: page 3 returning 12 videos moves on to page 4, while returning
                        // 7 sets 0. The guard in loadNextPage then treats 0 as the end for the
                        // life of this view model.
                        pageNum = response.getResult().size() < PAGE_SIZE ? 0 : pageNum + 1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum is left unchanged on failure, so the next call asks for the same
                        // page again.
                        loading = false;
                    }
                });
    }
}

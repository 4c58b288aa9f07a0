/*
 * Loads the paged list of specials for the special page and keeps the loading, error and empty
 * flags the layout binds to. loadData first shows any cached list, then requests page 1. Each
 * request either replaces the items (refresh) or appends to them (load more), and only a non-empty
 * first page is written back to the cache. The fragment must call loadData or requestSpecialList
 * after subscribing to the three events, since they drive its refresh layout.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.ApiFallbackRetry;
import com.ys.resemble.util.ScoreFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpecialViewModel extends BaseViewModel<AppRepository> {
    /**
     * The next page to request. A refresh resets it to 1, and each ok response raises it by one,
     * so after the first page succeeds it is 2.
     */
    private int pageNum = 1;
    /**
     * At most one of the loading, error and empty states is set true at a time. Loading starts
     * true so the first screen shows the spinner.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isErrorShown = new ObservableField<>(false);
    public ObservableField<Boolean> isEmptyShown = new ObservableField<>(false);
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    public ObservableList<SpecialItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item binds into item_special_content under variable id 12.
     */
    public ItemBinding<SpecialItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_special_content));
    public BindingCommand searchCommand = new BindingCommand<>(() -> openSearch());
    public BindingCommand retryCommand = new BindingCommand<>(() -> onRetry());
    /**
     * The cached list read by loadData. It is assigned nowhere else, so the error check in onError
     * reflects the cache, not the items on screen.
     */
    private List<SpecialList> specialList;
    public SpecialViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
    private void openSearch() {
        startActivity(SearchContentVideoActivity.class);
    }
    /**
     * With no network it only shows a toast. Otherwise a fast repeat tap is ignored, and the first
     * tap swaps the error screen for the loading screen and refetches page 1.
     */
    private void onRetry() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!ScoreFormatter.isFastClick()) {
            isErrorShown.set(false);
            isLoading.set(true);
            pageNum = 1;
            requestSpecialList(true, true);
        }
    }
    /**
     * Appends without clearing, wrapping each entity in an item model that points back here for
     * clicks.
     */
    public void addItems(List<SpecialList> items) {
        for (SpecialList item : items) {
            SpecialItemViewModel itemViewModel = new SpecialItemViewModel(SpecialViewModel.this,item);
            this.items.add(itemViewModel);
        }
    }
    public void onItemClick(SpecialList entity) {
        Bundle bundle=new Bundle();
        bundle.putInt("id",entity.getId());
        startActivity(SpecialDetailNewActivity.class,bundle);
    }
    public void loadData() {
        // Cached items show at once, and the request below still runs. If it succeeds, the refresh
        // clears the cached items and puts in the fresh page.
        specialList = CacheUtils.getList("CACHE_SPECIAL_LIST", SpecialList.class);
      if (specialList != null && specialList.size()>0){
          isLoading.set(false);
          isErrorShown.set(false);
          isEmptyShown.set(false);
          addItems(specialList);
        }
        requestSpecialList(true, true);
    }
    public void requestSpecialList(boolean showLoading,boolean isRefresh) {
        // A refresh restarts at page 1; load-more keeps pageNum from the last success.
        if (isRefresh)pageNum=1;
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", 2);
        map.put("pn",pageNum);
        // Failed calls go through ApiFallbackRetry before reaching onError. The result arrives on
        // the thread RxTransformers.applySchedulers selects.
        model.getSpecialNewList(map).retryWhen(new ApiFallbackRetry()).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the view model so it is disposed along with it.
                SpecialViewModel.this.addSubscribe(d);
            }
            @Override
            public void onSuccess(BaseResponse<List<SpecialList>> response) {
                // When isOk is false, no event fires and no state flag changes.
                if (response.isOk()) {
                    //刷新数据
                    if (isRefresh) {
                        // The old items are cleared only once new data has arrived, so cached or
                        // previous items stay visible while the request runs.
                        items.clear();
                        refreshEvent.call();
                    }
                    // Raised before the checks below, so pageNum == 2 here means this response was
                    // page 1. For example, a refresh sets 1, the success raises it to 2, and the
                    // first page is cached.
                    pageNum++;
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        isLoading.set(false);
                        isErrorShown.set(false);
                        isEmptyShown.set(false);
                        addItems(response.getResult());
                        if(pageNum==2){
                            CacheUtils.putList("CACHE_SPECIAL_LIST", response.getResult());
                        }

                    }else {
                        // An empty first page swaps the loading screen for the empty screen.
                        if (pageNum==2){
                            isLoading.set(false);
                            isErrorShown.set(false);
                            isEmptyShown.set(true);
                        }
                        // pageNum is always at least 2 after the increment, so any empty ok result
                        // marks the list as having no more data.
                        if (pageNum>=2){
                            noMoreDataEvent.call();
                        }

                    }
                    // Ends the load-more animation after every ok response, empty or not.
                    finishLoadEvent.call();
                }
            }

            @Override
            public void onError(Throwable e) {
                // pageNum is not raised on failure, so 1 here means a page-1 request (a first
                // load, retry or refresh) failed and the pull-down animation must stop.
                if (pageNum == 1) {
                    refreshEvent.call();
                }
                finishLoadEvent.call();
                // The error screen appears only if nothing was cached and the caller asked for
                // loading states. loadData and retry pass true; pull-to-refresh passes false.
                if (pageNum == 1 && (specialList == null || specialList.size()==0)) {
                    if (showLoading) {
                        isLoading.set(false);
                        isErrorShown.set(true);
                        isEmptyShown.set(false);
                    }
                }

            }
        });
    }
}

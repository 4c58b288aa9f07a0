/*
 * Holds the four chip rows, the current filter map and the result list for the channel tab.
 * loadData fills the rows from one request and then calls onFirstFilterClick for the first chip.
 * Every chip click goes through select, which updates the filters map and starts a new video
 * request, dropping any older one. The filters map is shared by all four rows, so a new choice in
 * one row keeps the other rows' values.
 */
package com.ys.resemble.ui.channelcontent;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 频道: four filter rows (type, area, year, tag) and the videos matching the chosen chips. A
 * type chip picks type_pid by its place; the first chip of the other rows, 全部, matches all.
 */
public class ChannelViewModel extends BaseViewModel<AppRepository> {
    /**
     * Filled from result rows 0 to 3 in order; each chip's row number is its row index plus 1.
     */
    public ObservableList<FilterItemViewModel> firstItems = new ObservableArrayList<>();
    public ObservableList<FilterItemViewModel> secondItems = new ObservableArrayList<>();
    public ObservableList<FilterItemViewModel> thirdItems = new ObservableArrayList<>();
    public ObservableList<FilterItemViewModel> fourthItems = new ObservableArrayList<>();
    public ItemBinding<FilterItemViewModel> filterBinding = ItemBinding.of(12, R.layout.item_channnel_filter);
    public ObservableList<RecommendItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<RecommendItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_channnel_search_result);
    /**
     * Holds only keys that some chip has set; before a row is clicked its key is absent from the
     * request rather than empty.
     */
    private final Map<String, Object> filters = new HashMap<>();
    /**
     * The one in-flight video request, kept so the next select can dispose it.
     */
    private Disposable videosRequest;

    public ChannelViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Loads the filter rows, then selects the first type.
     */
    public void loadData() {
        addSubscribe(model.getChannelFilters().compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(response -> {
                    List<ObservableList<FilterItemViewModel>> lists = Arrays.asList(firstItems, secondItems, thirdItems, fourthItems);
                    // Needs at least four rows and a non-empty first row; any further rows are
                    // ignored.
                    for (int row = 0; row < 4; row++) {
                        List<String> values = response.getResult().get(row);
                        for (int i = 0; i < values.size(); i++) {
                            // i is the chip's place in its row, which select compares against when
                            // marking the selection.
                            lists.get(row).add(new FilterItemViewModel(this, values.get(i), i, row + 1));
                        }
                    }
                    // Example: starting at type index 0 puts type_pid 1 into filters and loads
                    // those videos; the first type's text is passed but not used.
                    onFirstFilterClick(0, response.getResult().get(0).get(0));
                }, Throwable::printStackTrace));
    }

    public void onFirstFilterClick(int index, String value) {
        // type_pid is the place plus one, not the chip text: the third chip sends 3.
        select(firstItems, index, "type_pid", index + 1);
    }

    public void onSecondFilterClick(int index, String value) {
        // Index 0 sends an empty string rather than removing the key, so the server is told the
        // filter is cleared.
        select(secondItems, index, "vod_area", index == 0 ? "" : value);
    }

    public void onThirdFilterClick(int index, String value) {
        select(thirdItems, index, "vod_year", index == 0 ? "" : value);
    }

    public void onFourthFilterClick(int index, String value) {
        select(fourthItems, index, "vod_tag", index == 0 ? "" : value);
    }

    /**
     * Marks the row's chip at index as the only selected one and reloads the videos with the
     * filter's new value.
     */
    private void select(List<FilterItemViewModel> row, int index, String key, Object value) {
        for (FilterItemViewModel item : row) {
            // Compares by each chip's stored index, so the same loop serves any row.
            item.isSelected.set(item.index == index);
        }
        filters.put(key, value);
        // Only the latest choice's answer may fill the list.
        if (videosRequest != null) {
            videosRequest.dispose();
        }
        // A copy of the map goes out, so later clicks cannot change the parameters of a request
        // already sent; the old request is disposed just before this one is assigned.
        addSubscribe(videosRequest = model.getChannelVideos(new HashMap<>(filters)).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(response -> {
                    // Cleared only when an answer arrives, so the old results stay visible while
                    // loading, and an error keeps them.
                    items.clear();
                    for (RecommandVideosEntity video : response.getResult()) {
                        items.add(new RecommendItemViewModel(this, video));
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Opens the detail with the video id under "id", the same extra key that MainActivity uses.
     */
    public void onVideoClick(RecommandVideosEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entity.getId());
        startActivity(VideoPlayDetailActivity.class, bundle);
    }
}

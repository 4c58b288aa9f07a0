/*
 * Builds the recommend feed. loadData fetches the recommend modules, clears items and adds each
 * module's rows in order. itemBinding picks each row's layout from its class through LAYOUTS.
 * module_type chooses either a single row (topic or block) or a title row followed by one row per
 * video of the first block. Block rows call refreshTopicVideos for 换一批, which rewrites only that
 * block's video list and its videoIds.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The home recommend feed: each recommend module becomes the rows its module_type asks for.
 * Tapped videos go out through videoClickEvent; the screen opens their detail.
 */
public class HomeRecommendMultipleListViewModel extends BaseViewModel<AppRepository> {

    /**
     * Module styles: a block with "more" and "change batch", one topic video, and under a title:
     * detail rows, grid slots (empty ones are placeholders), cells, wide cells.
     */
    public static final int STYLE_BLOCK = 1;
    public static final int STYLE_TOPIC = 2;
    public static final int STYLE_DETAIL = 3;
    public static final int STYLE_GRID = 4;
    public static final int STYLE_CELL = 5;
    public static final int STYLE_SIMPLE = 6;

    /**
     * Keyed by exact runtime class, so every class added to items needs an entry here. A subclass
     * or an unlisted class gets no layout from get.
     */
    private static final Map<Class<?>, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put(RecommendBlockViewModel.class, R.layout.item_home_recommend_multiple_new);
        LAYOUTS.put(RecommendTopicViewModel.class, R.layout.item_home_recommend_multiple_hot);
        LAYOUTS.put(RecommendTitleViewModel.class, R.layout.item_home_recommend_multiple_gusslike_title);
        LAYOUTS.put(RecommendVideoDetailViewModel.class, R.layout.item_home_recommend_multiple_gusslike);
        LAYOUTS.put(RecommendVideoItem.class, R.layout.item_home_recommend_multiple_list_item_multiple);
        LAYOUTS.put(RecommendVideoCell.class, R.layout.item_home_recommend_multiple_list_item_hot);
        LAYOUTS.put(RecommendVideoSimpleViewModel.class, R.layout.item_home_recommend_multiple_list_item_category);
    }

    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();

    /**
     * Holds rows of several classes in display order. The fragment's span lookup reads this list
     * by position.
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    // 12：布局中绑定的变量 id；布局按条目的类选
    public ItemBinding<ItemViewModel> itemBinding =
            ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, LAYOUTS.get(item.getClass())));

    public HomeRecommendMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Loads the recommend modules and rebuilds the feed from them.
     */
    public void loadData() {
        model.getRecommendTopics().compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeMultipleEntry>> response) {
                        // Clearing here makes each successful load a full replacement, so
                        // onPlaceholderItemClick can call loadData without duplicating rows.
                        items.clear();
                        for (HomeMultipleEntry topic : response.getResult()) {
                            addTopic(topic);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The feed keeps what it shows.
                    }
                });
    }

    /**
     * Adds a module's rows. A module without videos adds none (the rows read its first video).
     */
    private void addTopic(HomeMultipleEntry topic) {
        List<BlockListEntry> blocks = topic.getBlock_list();
        if (blocks == null || blocks.isEmpty() || blocks.get(0).getVod_list() == null || blocks.get(0).getVod_list().isEmpty()) {
            return;
        }
        String title = topic.getModule_name();
        // Example: a style-5 module with four videos adds five rows, its title followed by four
        // RecommendVideoCell items. STYLE_BLOCK and any style outside 2 to 6 fall to the last
        // branch.
        int style = topic.getModule_type();
        if (style == STYLE_TOPIC) {
            // items.size() is read before add, so it is the index this topic row will have in
            // items. The boolean says whether the module has more than one block.
            items.add(new RecommendTopicViewModel(this, blocks, items.size(), blocks.size() > 1, title));
        } else if (style >= STYLE_DETAIL && style <= STYLE_SIMPLE) {
            items.add(new RecommendTitleViewModel(this, title));
            for (RecommandVideosEntity video : blocks.get(0).getVod_list()) {
                if (style == STYLE_DETAIL) {
                    items.add(new RecommendVideoDetailViewModel(this, video, title));
                } else if (style == STYLE_GRID) {
                    items.add(new RecommendVideoItem(this, video, topic.getModule_id()));
                } else if (style == STYLE_CELL) {
                    items.add(new RecommendVideoCell(this, video, topic.getModule_id()));
                } else {
                    items.add(new RecommendVideoSimpleViewModel(this, video, topic.getModule_id()));
                }
            }
        } else {
            // Unknown module types also become block rows here, unlike
            // HomeContentMultipleListViewModel.addBlocks, which skips them.
            items.add(new RecommendBlockViewModel(this, topic, title));
        }
    }

    /**
     * "换一批" of a block: as many other videos of the topic as it shows, other than videoIds,
     * replace its videos in place. An empty batch leaves them.
     */
    public void refreshTopicVideos(RecommendBlockViewModel block, int topicId, ObservableList<RecommendVideoEntryViewModel> videoItems, String videoIds, int moduleId) {
        // Asks for as many videos as the block shows now: a block showing 6 asks for 6. The batch
        // size therefore follows the block rather than a constant.
        model.getTopicVideos(topicId, videoItems.size(), videoIds).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        List<RecommandVideosEntity> videos = response.getResult();
                        if (videos == null || videos.isEmpty()) {
                            return;
                        }
                        // The list is refilled in place, so only the block's nested list redraws.
                        videoItems.clear();
                        for (RecommandVideosEntity video : videos) {
                            videoItems.add(new RecommendVideoEntryViewModel(HomeRecommendMultipleListViewModel.this, video, moduleId));
                        }
                        // The ids are joined once after the loop. For example, ids 3, 8 and 21
                        // give "3,8,21", which the next 换一批 sends as videoIds to exclude.
                        block.videoIds = videos.stream().map(video -> String.valueOf(video.getId())).collect(Collectors.joining(","));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * An empty grid slot was tapped: loads the feed again.
     */
    public void onPlaceholderItemClick() {
        loadData();
    }
}

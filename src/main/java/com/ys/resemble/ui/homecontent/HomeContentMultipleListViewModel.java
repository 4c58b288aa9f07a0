/*
 * Turns the home module list from the repository into one block item per module. module_type picks
 * each block's class, and the block's multiType string picks its layout. It also runs the "换一批"
 * requests that the titled blocks ask for. Block items hold this view model and publish tapped
 * videos on videoClickEvent. A successful loadData replaces the whole list, while loadBlockVideos
 * rewrites only the video list inside one block.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The home content list of modules. Its block items publish tapped videos through
 * videoClickEvent; the screen opens the video detail for them.
 */
public class HomeContentMultipleListViewModel extends BaseViewModel<AppRepository> {
    // 块类型，即各块的 multiType
    private static final String TYPE_SLIDE = "slide";
    private static final String TYPE_NEW = "new";
    private static final String TYPE_HOT = "hot";
    private static final String TYPE_CATEGORY = "category";
    private static final String TYPE_NO_TITLE = "noTitle";
    /**
     * There is no case for this string in itemBinding. It reaches the special-list layout through
     * the default branch, as any other unmatched string would.
     */
    private static final String TYPE_SPECIAL_LIST = "specialList";
    // 换一批的视频数
    private static final int BATCH_SIZE = 6;

    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * getItemType is cast to String before the switch, so every block must be given one of the
     * TYPE_ strings as its multiType.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id，布局按 multiType 选
        switch ((String) item.getItemType()) {
            case TYPE_SLIDE:
                itemBinding.set(12, R.layout.item_home_content_multiple_slide);
                break;
            case TYPE_NEW:
                itemBinding.set(12, R.layout.item_home_content_multiple_new);
                break;
            case TYPE_HOT:
                itemBinding.set(12, R.layout.item_home_content_multiple_hot);
                break;
            case TYPE_CATEGORY:
                itemBinding.set(12, R.layout.item_home_content_multiple_category);
                break;
            case TYPE_NO_TITLE:
                itemBinding.set(12, R.layout.item_home_content_multiple_no_title);
                break;
            default:
                itemBinding.set(12, R.layout.item_home_content_multiple_special_list);
        }
    });

    public HomeContentMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The fragment calls this once from initData. On failure the current items stay untouched,
     * because onError does nothing.
     */
    public void loadData() {
        model.getHomeMultipleList().compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<List<HomeMultipleEntry>> response) {
                addBlocks(response.getResult());
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * One block per module, by module_type. The blocks read the first block's videos, so a module
     * without any gets no block; an unknown type gets none either.
     */
    private void addBlocks(List<HomeMultipleEntry> modules) {
        // Clearing first makes each successful load a full replacement, so calling loadData again
        // never duplicates blocks.
        items.clear();
        for (HomeMultipleEntry entry : modules) {
            // Only the first block is checked. A module whose first block has an empty vod_list is
            // dropped even when later blocks have videos.
            if (entry.getBlock_list() == null || entry.getBlock_list().isEmpty()
                    || entry.getBlock_list().get(0).getVod_list() == null || entry.getBlock_list().get(0).getVod_list().isEmpty()) {
                continue;
            }
            switch (entry.getModule_type()) {
                case 1:
                    items.add(new HomeContentSlideViewModel(this, entry, TYPE_SLIDE));
                    break;
                case 2:
                    items.add(new MultipleVideoBlockItem(this, entry, TYPE_NEW));
                    break;
                case 3:
                    items.add(new HotVideoBlockItem(this, entry, TYPE_HOT));
                    break;
                case 4:
                    items.add(new CategoryVideoBlockItem(this, entry, TYPE_CATEGORY));
                    break;
                case 5:
                    items.add(new NoTitleVideoBlockItem(this, entry, TYPE_NO_TITLE));
                    break;
                case 6:
                    // Type 6 is the only block built from the whole block list and module id
                    // instead of from the entry.
                    items.add(new SpecialListBlockItem(this, entry.getBlock_list(), TYPE_SPECIAL_LIST, entry.getModule_id()));
                    break;
            }
        }
    }

    /**
     * "换一批" of a titled block: another batch of the topic's videos, other than videoIds,
     * replaces items in place. A topic with no other videos keeps the ones shown.
     */
    public void loadBlockVideos(MultipleVideoBlockItem block, int topicId, ObservableList<VideoItem> items, String videoIds, int moduleId) {
        // The request always asks for BATCH_SIZE videos and excludes the comma-separated ids in
        // videoIds, which are the ones the block shows now.
        model.getTopicVideos(topicId, BATCH_SIZE, videoIds).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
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
                // The block's own list is cleared and refilled in place, so the row updates
                // through its observable list without rebuilding the outer items.
                items.clear();
                // videoIds is rebuilt together with the items so the next 换一批 excludes this batch.
                // For example, ids 7, 9 and 15 give "7,9,15".
                block.videoIds = "";
                for (RecommandVideosEntity video : videos) {
                    block.videoIds += (block.videoIds.isEmpty() ? "" : ",") + video.getId();
                    items.add(new VideoItem(HomeContentMultipleListViewModel.this, video, moduleId));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}

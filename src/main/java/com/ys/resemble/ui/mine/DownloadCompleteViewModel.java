/*
 * Builds the finished-downloads list and its edit actions. load asks the local engine for its
 * tasks and marks the finished ones complete in the history. It counts the rest for the 正在缓存
 * label, then groups the completed history rows by video id into one row each. The list reloads on
 * every resume and on every DownloadStatusEvent. Each reload clears the selection, but edit mode
 * is kept.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.model.DownloadStatusEvent;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的下载: the finished downloads grouped by video, under an entry to the unfinished ones
 * (正在缓存), loaded on each visit and on each DownloadStatusEvent; the tasks the engine
 * finished are first marked complete. In edit mode groups are selected, all at once with 全选,
 * and 删除 deletes their episodes.
 */
public class DownloadCompleteViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<Boolean> editing = new ObservableField<>(false);
    public List<DownloadCompleteItemViewModel> selectedItems = new ArrayList<>();
    public ObservableList<DownloadCompleteItemViewModel> allItems = new ObservableArrayList<>();
    public ItemBinding<DownloadCompleteItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_downnload_complete_video);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public ObservableField<String> downloadingText = new ObservableField<>("");
    public BindingCommand<?> openDownloadingCommand = new BindingCommand<>(() -> startActivity(DownloadVideoActivity.class));
    public BindingCommand<?> selectAllCommand = new BindingCommand<>(this::selectAll);
    public BindingCommand<?> deleteCommand = new BindingCommand<>(this::deleteSelected);

    public DownloadCompleteViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("我的下载");
        // Subscribed once here rather than in onResume, so a status change reloads the list even
        // when this screen is not in front.
        addSubscribe(RxBus.getDefault().toObservable(DownloadStatusEvent.class).subscribe(event -> load()));
    }

    @Override
    public void onResume() {
        load();
    }

    public void load() {
        DownloadVideoViewModel.fetchTasks(tasks -> {
            // Runs before queryHistory, so tasks that just finished are already marked complete
            // when the groups are built.
            VideoDownloadDao.getInstance().updateComplete(tasks);
            int downloading = 0;
            for (DownloadInfoEntry task : tasks) {
                // Every task whose status is not 4 counts toward the label; for example, statuses
                // 4, 1 and 2 give 正在缓存（2）.
                if (task.getDownload_status() != 4) {
                    downloading++;
                }
            }
            downloadingText.set("正在缓存（" + downloading + "）");
            // LinkedHashMap keeps the groups in the history's order of first appearance. For
            // example, complete rows A1, B1, A2 give two rows: A holding A1 and A2, then B.
            Map<Integer, List<VideoDownloadEntity>> groups = new LinkedHashMap<>();
            for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryHistory()) {
                if (entity.getComplete() == 1) {
                    groups.computeIfAbsent(entity.getId(), id -> new ArrayList<>()).add(entity);
                }
            }
            allItems.clear();
            // The old row objects are discarded, so any selection pointing at them is dropped and
            // 全选 is reset.
            selectedItems.clear();
            selectAllText.set("全选");
            for (List<VideoDownloadEntity> group : groups.values()) {
                allItems.add(new DownloadCompleteItemViewModel(this, group));
            }
        });
    }

    @Override
    protected void onRightClick() {
        editing.set(!editing.get());
        editText.set(editing.get() ? "完成" : "编辑");
    }

    private void selectAll() {
        // Selects all rows unless all are already selected. For example, 1 of 3 selected selects
        // all three, and 3 of 3 clears them. With no rows, 0 < 0 is false and the text stays 全选.
        boolean all = selectedItems.size() < allItems.size();
        selectedItems.clear();
        for (DownloadCompleteItemViewModel item : allItems) {
            item.selected.set(all);
            if (all) {
                selectedItems.add(item);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    }

    private void deleteSelected() {
        for (DownloadCompleteItemViewModel item : selectedItems) {
            for (VideoDownloadEntity entity : item.entities) {
                // Every episode in the group is removed from the engine and the history, so the
                // whole video disappears.
                DownloadVideoViewModel.deleteTask(entity.getStreamid());
            }
            allItems.remove(item);
        }
        selectedItems.clear();
    }
}

/*
 * Shows the local download engine's unfinished tasks and hosts the helpers both download screens
 * use to talk to it. fetchTasks queries the engine over loopback HTTP and delivers the parsed task
 * list on the main thread, or an empty list on any failure. deleteTask tells the engine to delete
 * a task and removes its history row. load rebuilds the rows from a fresh query, cancelling each
 * old row's timer first; it runs on resume and on every DownloadStatusEvent. onCleared cancels the
 * timers of whatever rows remain.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.reflect.TypeToken;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.model.DownloadStatusEvent;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.HttpClientUtil;
import com.ys.resemble.util.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.Response;

/**
 * 正在缓存: a row per unfinished task of the local download engine, each polling its own
 * progress. A DownloadStatusEvent (a row paused, resumed or finished) reloads the rows, which
 * restarts the polling of those downloading. In edit mode rows are selected, all at once with
 * 全选, and 删除 deletes them.
 */
public class DownloadVideoViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<Boolean> editing = new ObservableField<>(false);
    public List<DownloadVideoItemViewModel> selectedItems = new ArrayList<>();
    public ObservableList<DownloadVideoItemViewModel> allItems = new ObservableArrayList<>();
    public ItemBinding<DownloadVideoItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_downnloading_video);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public BindingCommand<?> selectAllCommand = new BindingCommand<>(this::selectAll);
    public BindingCommand<?> deleteCommand = new BindingCommand<>(this::deleteSelected);

    public DownloadVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("正在缓存");
        addSubscribe(RxBus.getDefault().toObservable(DownloadStatusEvent.class).subscribe(event -> load()));
    }

    /**
     * Asks the engine for its tasks and hands them to the callback on the main thread; none if
     * the engine does not answer.
     */
    static void fetchTasks(Consumer<List<DownloadInfoEntry>> callback) {
        // Results are posted to the main looper, so callbacks can update bound lists directly
        // whatever thread HttpClientUtil answers on.
        Handler main = new Handler(Looper.getMainLooper());
        // The engine is reached on this device at AppApplication.port.
        HttpClientUtil.fetch("http://127.0.0.1:" + AppApplication.port + "/control?msg=download_info", new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // body().string() reads the whole body; an IOException while reading takes the
                    // onError path, so the caller still gets a list, an empty one.
                    List<DownloadInfoEntry> tasks = JsonUtils.fromJsonType(response.body().string(), new TypeToken<List<DownloadInfoEntry>>() {
                    }.getType());
                    main.post(() -> callback.accept(tasks));
                } catch (IOException e) {
                    onError(e);
                }
            }

            @Override
            public void onError(IOException e) {
                // A failure hands the callback an empty list rather than nothing, so load clears
                // the rows and shows none.
                main.post(() -> callback.accept(new ArrayList<>()));
            }
        });
    }

    /**
     * Deletes the task and its file at the engine, and its row in the download history.
     */
    static void deleteTask(String streamid) {
        // The engine's reply is only closed, and errors are ignored.
        HttpClientUtil.fetch("http://127.0.0.1:" + AppApplication.port + "/download_control?resource=" + streamid + "&type=5", new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                response.close();
            }

            @Override
            public void onError(IOException e) {
            }
        });
        // The history row is deleted right away on the calling thread, whatever the engine
        // answers.
        VideoDownloadDao.getInstance().deleteHistory(streamid);
    }

    @Override
    public void onResume() {
        load();
    }

    /**
     * Rebuilds the rows from the engine's unfinished tasks, and marks the finished ones complete
     * in the download history.
     */
    public void load() {
        fetchTasks(tasks -> {
            // Called before queryHistory, so the history handed to each row already reflects tasks
            // that just finished.
            VideoDownloadDao.getInstance().updateComplete(tasks);
            List<VideoDownloadEntity> entities = VideoDownloadDao.getInstance().queryHistory();
            // Cancels every old row's timer before dropping it; otherwise replaced rows would keep
            // polling after each reload.
            clearRows();
            for (DownloadInfoEntry task : tasks) {
                // Only tasks whose status is not 4 become rows, the same test
                // DownloadCompleteViewModel uses for its 正在缓存 count.
                if (task.getDownload_status() != 4) {
                    allItems.add(new DownloadVideoItemViewModel(this, task, entities, false));
                }
            }
        });
    }

    private void clearRows() {
        for (DownloadVideoItemViewModel row : allItems) {
            row.timer.cancel();
        }
        allItems.clear();
        selectedItems.clear();
        selectAllText.set("全选");
    }

    @Override
    protected void onRightClick() {
        editing.set(!editing.get());
        editText.set(editing.get() ? "完成" : "编辑");
    }

    private void selectAll() {
        // The same toggle as the finished list: a partial or empty selection selects every row,
        // and a full selection clears it.
        boolean all = selectedItems.size() < allItems.size();
        selectedItems.clear();
        for (DownloadVideoItemViewModel row : allItems) {
            row.selected.set(all);
            if (all) {
                selectedItems.add(row);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    }

    private void deleteSelected() {
        for (DownloadVideoItemViewModel row : selectedItems) {
            // The timer is cancelled first, so the row stops polling before its task is deleted.
            row.timer.cancel();
            // The task's resource is passed as the streamid that deleteTask sends to the engine
            // and removes from the history.
            deleteTask(row.entry.getResource());
            allItems.remove(row);
        }
        selectedItems.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops every row's polling when the view model is discarded.
        clearRows();
    }
}

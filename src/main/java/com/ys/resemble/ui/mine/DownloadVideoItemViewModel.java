package com.ys.resemble.ui.mine;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.model.DownloadStatusEvent;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.util.HttpClientUtil;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.JsonUtils;
import com.ys.resemble.util.SizeFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Response;

public class DownloadVideoItemViewModel extends ItemViewModel<DownloadVideoViewModel> {
        public ObservableField<Boolean> selected = new ObservableField<>(false);

        /**
         * Runs only for rows built in status 2. It is cancelled on completion, on an empty poll
         * list, or 500 ms after a control request succeeds.
         */
        public IntervalTimer timer = new IntervalTimer();
        /**
         * Bound to the looper of the thread that builds the row, so refreshTask parses and updates
         * fields there rather than on the HTTP callback thread.
         */
        public Handler handler = new Handler();

        private List<DownloadInfoEntry> downloadInfos = new ArrayList<>();
        /**
         * Latest raw poll reply, written by the HTTP callback and read later by refreshTask.
         */
        private String responseBody;
        /**
         * One shared instance, so removeCallbacks can drop a pending parse before a newer one is
         * posted.
         */
        public DownloadInfoRefresher refreshTask = new DownloadInfoRefresher();

        public ObservableField<String> coverUrl = new ObservableField<>("");
        public ObservableField<String> completeName = new ObservableField<>("");
        public ObservableField<String> statusText = new ObservableField<>("");
        public ObservableField<Integer> percent = new ObservableField<>();
        public ObservableField<String> rateText = new ObservableField<>("");
        public ObservableField<String> sizeText = new ObservableField<>("");
        /**
         * Uses the same codes as the entry's download_status and starts at 0. A code outside 1, 2,
         * 3 and 5 (such as 4) leaves it at 0 and the text blank.
         */
        public ObservableField<Integer> status = new ObservableField<>(0);
        public ObservableField<Boolean> actionEnabled = new ObservableField<>(true);

        /**
         * Set only for rows built in status 2. Other rows keep "", which matches no poll entry.
         */
        public String resource = "";

        public BindingCommand<?> toggleCommand = new BindingCommand<>(this::toggleSelected);
        public BindingCommand<?> emptyCommand = new BindingCommand<>(() -> {
        });

        public DownloadVideoViewModel parentModel;
        public DownloadInfoEntry entry;
        public List<VideoDownloadEntity> entities;

        /**
         * Stays null when no entity's streamid equals the entry's resource, and then resume does
         * nothing.
         */
        public VideoDownloadEntity currentEntity;
        public BindingCommand<?> controlCommand = new BindingCommand<>(this::toggleDownload);

        public DownloadVideoItemViewModel(@NonNull DownloadVideoViewModel viewModel, DownloadInfoEntry entry, List<VideoDownloadEntity> entities, boolean flag) {
            super(viewModel);

            parentModel = viewModel;
            this.entry = entry;
            this.entities = entities;

            if (entry.getDownload_status() == 2) {
                status.set(2);
                statusText.set("下载中");
            } else if (entry.getDownload_status() == 3) {
                status.set(3);
                statusText.set("暂停中");
            } else if (entry.getDownload_status() == 1) {
                status.set(1);
                statusText.set("等待中...");
            } else if (entry.getDownload_status() == 5) {
                status.set(5);
                statusText.set("下载错误,点击重试");

            }

            percent.set(entry.getDownload_percent());
            rateText.set(SizeFormatter.format(entry.getDownload_rate()) + "/s");
            sizeText.set(SizeFormatter.format(entry.getDownload_size()));


            // If several entities match, the last one wins.
            for (int i = 0; i < entities.size(); i++) {
                if (entry.getResource().equals(entities.get(i).getStreamid())) {
                    currentEntity = entities.get(i);
                    coverUrl.set(entities.get(i).getCoverUrl());
                    completeName.set(entities.get(i).getComplete_name());
                }
            }
            if (entry.getDownload_status() == 2) {
                resource = entry.getResource();
                // The tick count p is ignored; every tick builds the same poll URL.
                timer.startTimer(2000, p -> refreshDownloadInfo(p));
            }

        }

        private void toggleSelected() {
            if (parentModel.editing.get()) {
                selected.set(!selected.get());

                if (selected.get()) {
                    parentModel.selectedItems.add(this);
                    if (parentModel.allItems.size() == parentModel.selectedItems.size()) {
                        parentModel.selectAllText.set("取消全选");
                    }
                } else {
                    parentModel.selectedItems.remove(this);
                    parentModel.selectAllText.set("全选");
                }
            }
        }

        private void toggleDownload() {
            // Does nothing while the port is not positive or while editing.
            if (AppApplication.port > 0 && !parentModel.editing.get()) {
                // Waiting or downloading means pause. The row and the entry switch to 3 at once,
                // before the service replies, and then type 4 is sent. Paused, error or any other
                // status means resume, when an entity is known.
                if (status.get() == 2 || status.get() == 1) {
                    //正在下载，去暂停任务，再发送一条请求
                    statusText.set("暂停中");
                    status.set(3);
                    entry.setDownload_status(3);
                    percent.set(percent.get());
                    String control_url ="http://127.0.0.1:" + AppApplication.port + "/download_control?resource="+entry.getResource() + "&type=" + 4;
                    requestControl(control_url, 4);
                } else if (currentEntity != null) {
                    //开始下载此任务
                    statusText.set("下载中");
                    status.set(2);
                    entry.setDownload_status(2);
                    // Cleared until the resume request finishes; every callback in
                    // requestVideoDownload sets it back.
                    this.actionEnabled.set(false);
                    startVideoDownload(currentEntity.getVod_token(), currentEntity.getCur_time(), currentEntity.getId(), currentEntity.getCollection_id());
                }
            }
        }

        private void refreshDownloadInfo(long number) {
            String url = "http://127.0.0.1:" + AppApplication.port + "/control?msg=download_info";
            fetchDownloadInfos(url);
        }


    /**
     * 请求继续下载/下载控制
     */
    public void requestControl(String control_url, int type) {
        // On success it waits 500 ms, then stops this row's polling and any queued parse and posts
        // DownloadStatusEvent so the rows rebuild from fresh state. A failure is only logged.
        Log.d("downloader", "下载url：" + control_url);
        HttpClientUtil.fetch(control_url, new HttpClientUtil.ResponseCallback() {
            @Override
            public void onError(IOException e) {
                KLog.d("downloader", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response result) {
                KLog.d("downloader", "成功");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timer.cancel();
                        handler.removeCallbacks(refreshTask);
                        RxBus.getDefault().post(new DownloadStatusEvent());
                    }
                }, 500);

            }
        });
    }

    public void fetchDownloadInfos(final String url) {
        HttpClientUtil.fetch(url, new HttpClientUtil.ResponseCallback() {
            @Override
            public void onError(IOException e) {
                KLog.d("downloader", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response result) {
                try {
                    // An OkHttp body can be read only once; the string is kept for the
                    // handler-side parse.
                    responseBody = result.body().string();
                    if (handler != null) {
                        // Dropping the queued parse before reposting keeps at most one pending, so
                        // only the newest reply is parsed.
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    class DownloadInfoRefresher implements Runnable {
        @Override
        public void run() {
            // A reply that is not a valid download-info list is skipped, and polling goes on.
            if (JsonUtils.isValidDownloadInfo(responseBody, DownloadInfoEntry.class)) {
                downloadInfos = JsonUtils.fromJsonType(responseBody, new TypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                if (downloadInfos.size() > 0) {
                    for (int j = 0; j < downloadInfos.size(); j++) {
                        // Only entries whose resource equals this row's resource change it. Status
                        // 2 updates size, percent and rate; status 5 switches to the retry state.
                        if (downloadInfos.get(j).getDownload_status() == 2 && downloadInfos.get(j).getResource().equals(resource)) {
                            sizeText.set(SizeFormatter.format(downloadInfos.get(j).getDownload_size()));
                            percent.set(downloadInfos.get(j).getDownload_percent());
                            rateText.set(SizeFormatter.format(downloadInfos.get(j).getDownload_rate()) + "/s");
                        }else if(downloadInfos.get(j).getDownload_status()==5&&downloadInfos.get(j).getResource().equals(resource)){
                            status.set(5);
                            statusText.set("下载错误,点击重试");
                        }

                        // 下载完成：停止轮询并通知刷新
                        if (downloadInfos.get(j).getResource().equals(resource) && downloadInfos.get(j).getDownload_status() == 4) {
                            timer.cancel();
                            RxBus.getDefault().post(new DownloadStatusEvent());
                        }
                    }
                } else {
                    // An empty list stops polling but posts no event.
                    timer.cancel();
                }
            }
        }
    }

    /**
     * 重新下载/下载控制
     */
    public void requestVideoDownload(final String vodToken, String curTime, final int vid, int col_id) {
        // Asks the server again for this video using its token, cur_time, id and collection. On a
        // valid result, the returned ck is sent to the local service as control type 3 to resume;
        // otherwise the rows reload, so this one shows the engine's state again.
        Log.d("downloader", "vod_token为：" + vodToken);
        // The remaining keys are sent as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("vod_token", vodToken);
        map.put("cur_time", curTime);
        map.put("vod_id", vid);
        map.put("collection_id", col_id);
        map.put("session_id", "");
        map.put("sig", "");
        map.put("nc_token", "");
        map.put("phone", "");
        map.put("code", "");

        AppRepositoryProvider.getRepository().getHomeVideoCollection(map).compose(RxTransformers::schedulers).compose(RxTransformers::handleResult).subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseResponse<VideoBean> response) {
                if (response.isOk() && response.getResult() != null) {
                    actionEnabled.set(true);
                    String control_url = "http://127.0.0.1:" + AppApplication.port + "/download_control?resource="+entry.getResource() + "&type=" + 3 + "&ck=" + response.getResult().getCk();
                    // Sends resume as control type 3 with the server's ck. requestControl's
                    // success then cancels polling and reloads the rows.
                    requestControl(control_url, 2);
                } else {
                    actionEnabled.set(true);
                    RxBus.getDefault().post(new DownloadStatusEvent());
                }
            }

            @Override
            public void onError(Throwable e) {
                actionEnabled.set(true);
                RxBus.getDefault().post(new DownloadStatusEvent());
            }
        });
    }

    /**
     * Only forwards to requestVideoDownload.
     */
    public void startVideoDownload(final String vodToken, String curTime, final int vid, int col_id) {
        requestVideoDownload(vodToken, curTime, vid, col_id);
    }
}

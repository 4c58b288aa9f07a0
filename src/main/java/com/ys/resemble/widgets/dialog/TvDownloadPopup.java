/*
 * A full-screen popup that lists a series' episodes in a six-column grid and starts or cancels
 * their downloads. The constructor marks each episode as started or finished from the local
 * download history. Tapping a new episode goes either through a reward-ad rotation over the
 * ad_position_5 list or straight to reportDownloadStats. On success that chains through
 * loadVideoCollection, requestVideoCollection and startDownload, and ends in
 * viewModel.startVideoDownload once a fly animation finishes. Tapping an unfinished episode
 * queries a local HTTP service, and DownloadInfoTask, posted on the handler, turns the reply into
 * a cancel dialog. The fields streamId, percentText and clickedPosition carry the tapped item
 * through these asynchronous steps, so a later tap overwrites them.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;
import com.ys.resemble.ui.mine.DownloadActivity;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.FlyAnimation;
import com.ys.resemble.util.HttpClientUtil;
import com.ys.resemble.util.JsonUtils;
import com.ys.resemble.util.RewardVideoAdFlow;
import com.ys.resemble.util.ScoreFormatter;
import com.ys.resemble.util.SizeFormatter;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Response;

public class TvDownloadPopup extends PopupWindow {

    /**
     * Replaced by the download history read from the database, in the constructor and on each
     * tap of an item being downloaded.
     */
    public List<VideoDownloadEntity> historyList = new ArrayList<>();

    /**
     * Replaced only by DownloadInfoTask with the list parsed from the local service's reply.
     */
    private List<DownloadInfoEntry> downloadInfos = new ArrayList<>();

    /**
     * Created with no Looper argument, so it posts to the thread that built the popup;
     * DownloadInfoTask runs there, which is where the cancel dialog is shown.
     */
    public Handler handler = new Handler();

    /**
     * Written by the fetchDownloadInfo callback and read by DownloadInfoTask when it runs 500 ms
     * later, so only the latest reply is parsed.
     */
    private String downloadInfoJson;

    private Context context;

    private VideoPlayDetailViewModel viewModel;

    /**
     * Resource id of the history row for the last tapped unfinished item; when it stays empty,
     * confirming the cancel dialog resets the grid item but sends no delete request.
     */
    private String streamId = "";
    /**
     * Progress text of the entry matching streamId; reset to empty on each tap so an old value
     * never shows for a new item.
     */
    private String percentText = "";
    private TextView messageView,cancelView,sureView;
    /**
     * Built on the first call to showCancelDownloadDialog and reused afterwards, together with the
     * three text views above.
     */
    private Dialog confirmDialog;

    /**
     * The caller's list; its items are the same objects held in videoList, so the download and
     * check flags set here are seen by the caller too. startDownload searches it to turn a grid
     * position back into the caller's index.
     */
    private List<VideoBean> collectionVideos;

    /**
     * Set on every tap that passes the fast-click and network checks; the cancel confirmation acts
     * on this position, i.e. on the most recent tap.
     */
    private int clickedPosition;

    /**
     * How many more entries the current tap's rotation may try, so that one where every source is
     * capped ends.
     */
    private int rotationLeft;

    private RelativeLayout rootLayout;

    private RecyclerView recyclerView;

    private TextView sortView;

    private TextView usedView;

    private TextView availableView;

    private TextView openDownloadView;

    private RelativeLayout openCacheLayout;

    /**
     * Empty list handed to the adapter when it is created; the constructor then gives the adapter
     * videoList through setData.
     */
    private List<VideoBean> displayVideos = new ArrayList<>();

    /**
     * Own ordering of the episodes: the sort button reverses this list in place, leaving the
     * caller's list order untouched. Positions from the adapter callback index into this list.
     */
    private List<VideoBean> videoList = new ArrayList<>();

    public TvAndComicDownloadAdapter adapter;
    /**
     * A single instance, so that removeCallbacks can drop a pending run before a newer reply
     * schedules another one.
     */
    private DownloadInfoTask downloadInfoTask;

    /**
     * index is the episode checked and scrolled to at first; home is the video whose history rows
     * are matched by id. Example: a history row with id 7, collection_id 3 and complete 1, with
     * home id 7, makes the item with id 3 both downloaded and completely downloaded.
     */
    public TvDownloadPopup(Activity activity, Context context, List<VideoBean> collections, int index, RecommandVideosEntity home, VideoPlayDetailViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.downloadInfoTask = new DownloadInfoTask();
        this.collectionVideos = collections;
        historyList = VideoDownloadDao.getInstance().queryHistory();
        // With history present, flags are only ever set to true, so items without a row keep the
        // flags they came with; with no history at all, every download flag is cleared.
        if (historyList.size()>0){
            //获取当前电影下载历史记录，判断是否下载过
            for (int i = 0; i < historyList.size(); i++) {
                // History rows are matched to home by video id, then to items by comparing the
                // item id with the row's collection id.
                if (historyList.get(i).getId() == home.getId()) {
                    for (int j = 0; j < collections.size(); j++) {
                        if (collections.get(j).getId() == historyList.get(i).getCollection_id()) {
                            collections.get(j).setDownload(true);
                            if (historyList.get(i).getComplete()==1){
                                collections.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        }else {
            //兼容异常情况 数据库缓存被清空时
            for (int j = 0; j < collections.size(); j++) {
                if (collections.get(j).isDownload()){
                    collections.get(j).setDownload(false);
                }
            }
        }

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_tv_download, null);
        rootLayout = view.findViewById(R.id.rl_view);
        recyclerView = view.findViewById(R.id.rv_list);
        sortView = view.findViewById(R.id.tv_sort);
        usedView = view.findViewById(R.id.tv_already_used);
        availableView = view.findViewById(R.id.tv_available);
        openDownloadView = view.findViewById(R.id.tv_open_download);
        openCacheLayout = view.findViewById(R.id.rl_open_cache);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        recyclerView.setLayoutManager(layoutManager);

        // Labels with the storage used and available, computed once when the popup is built.
        usedView.setText("已用"+ SizeFormatter.getUsedSize(context)+"，");
        availableView.setText("可用"+SizeFormatter.getAvailableSize(context));

        // Exactly the item at index is checked; an index outside the list leaves every item
        // unchecked.
        for (int i = 0; i < collections.size(); i++) {
            if (index==i){
                collections.get(i).setCheck(true);
            }else {
                collections.get(i).setCheck(false);
            }
        }
        // Copies references, not items, so flag changes reach both lists.
        videoList.addAll(collections);
        adapter = new TvAndComicDownloadAdapter(context,displayVideos);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort view's enabled state doubles as the current direction; each tap flips
                // it and its label, reverses videoList in place and returns to the top of the
                // grid.
                if (sortView.isEnabled()){
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                }else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }
                Collections.reverse(videoList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        adapter.setCallback(new TvAndComicDownloadAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Drops a tap that follows the previous one too quickly.
                if (ScoreFormatter.isFastClick()) return;
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showShort("网络不可用，请检查网络");
                    return;
                }

                clickedPosition = position;
                // Items not yet downloaded start a download; items already downloading offer a
                // cancel; finished items only show a toast.
                if (!videoList.get(position).isDownload()) {

                    // Ads are considered only when the user is not ad-free and ad position 5 has
                    // at least one entry; otherwise the download is reported and started directly.
                    if (!AppPrefs.isFreeAd()
                            &&AppApplication.adConfig.getAd_position_5()!=null
                            &&AppApplication.adConfig.getAd_position_5().size()>0) {

                        // A positive value is a remaining ad-free download credit; startDownload
                        // takes one away, so a credit of 2 lets two downloads skip the ads.
                        if (AppPrefs.getAdMyDownloadNum()<=0) {
                            List<AdInfoDetailEntry> ad_position = AppApplication.adConfig.getAd_position_5();
                            // Starts the rotation at the entry after the stored one, wrapping at
                            // the end. Example: with 3 entries, a stored 1 gives 2, and a stored 2
                            // (or anything larger) gives 0.
                            int vodDownloadIndex = AdNumShowDao.getInstance().getNum(24);
                            if (vodDownloadIndex >= ad_position.size() - 1) {
                                vodDownloadIndex = 0;
                            } else {
                                vodDownloadIndex = vodDownloadIndex + 1;
                            }
                            // Allows one attempt per entry, so showAdFromList stops after trying
                            // every entry once.
                            rotationLeft = ad_position.size();
                            // With AdReward equal to 1, isDownload is false, so the new-user
                            // shortcut in the show methods never applies and an ad is shown;
                            // otherwise entries with new_user_has_ad 0 skip the ad and start the
                            // download.
                            if (AppPrefs.getAdReward() == 1) {
                                showAdFromList(ad_position, context, activity, home, position, textView, vodDownloadIndex, false);
                            } else {
                                showAdFromList(ad_position, context, activity, home, position, textView, vodDownloadIndex, true);
                            }
                        }else {
                            reportDownloadStats(home.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, home);
                        }
                    }else {
                        reportDownloadStats(home.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, home);
                    }

                } else {
                    boolean isComplete = false;
                    if(videoList.get(position).isCompleteDownload()){//下载完成情况
                        isComplete = true;
                    }

                    if (!isComplete){
                        // Take the stream id of the history row for this collection, read afresh
                        // so that a task started since the popup opened is found. If several rows
                        // match, the last one wins. If none match, streamId stays empty.
                        historyList = VideoDownloadDao.getInstance().queryHistory();
                        streamId = "";
                        percentText = "";
                        for (int j = 0; j < historyList.size(); j++) {
                            if (videoList.get(position).getId() == historyList.get(j).getCollection_id()) {
                                streamId = historyList.get(j).getStreamid();
                            }
                        }
                        fetchDownloadInfo("http://127.0.0.1:" + AppApplication.port + "/control?msg=download_info",context,position);
                    }else {
                        ToastUtils.showShort("你已经下载完该视频");
                    }
                }
            }
        });

        // Closes the popup before opening the download list through the view model.
        openCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                viewModel.startActivity(DownloadActivity.class);
            }
        });

        // The area above the list closes the popup.
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Full-screen and focusable; together with the background drawable set below, outside
        // touches are delivered to the popup.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        //设置PopupWindow弹出和退出时的动画效果
        this.setAnimationStyle(R.style.pop_shop_anim);

        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

        // Given to the adapter only after every listener is wired, then scrolled so the initially
        // checked item is visible.
        adapter.setData(videoList,index);
        recyclerView.scrollToPosition(index);
    }

    /**
     * Runs after the server returned the episode's data. videos is that returned bean, not the
     * grid item; its URL is what gets downloaded.
     */
    public void startDownload(int position, TextView textView, RecommandVideosEntity home, VideoBean videos) {
        // Decrements only when positive, so the credit never drops below zero here.
        if(AppPrefs.getAdMyDownloadNum()>0){
            AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum()-1);
        }
        // Marks the grid item as downloading at once, before the animation and the view model
        // call.
        adapter.setDownloading(videoList,position);
        // Maps the grid position back to the caller's list by collection number, which matters
        // when the sort has reversed videoList. Example: with 10 items reversed, position 0 maps
        // to index 9. If several match, the last wins; if none, the previous value stays.
        for (int i = 0; i < collectionVideos.size(); i++) {
            if (videoList.get(position).getCollection() == collectionVideos.get(i).getCollection()) {
                currentIndex = i;
            }
        }

        FlyAnimation flyAnimation = new FlyAnimation(context, rootLayout);
        flyAnimation.setStartView(textView);
        flyAnimation.setEndView(openDownloadView);
        flyAnimation.setImageResId(R.drawable.ic_video_download_icon);
        flyAnimation.start(new FlyAnimation.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // Deferred to the end of the animation, so the view model is asked to download
                // only once the icon has flown to the download button.
                String playUrl = ScoreFormatter.parseVodUrl(videos.getVod_url());
                viewModel.startVideoDownload(playUrl, home, currentIndex, videos);
            }
        });
    }
    /**
     * Index into collectionVideos of the last started download, passed to the view model; starts
     * at 0 and keeps its old value when no item matches.
     */
    int currentIndex = 0;
    /**
     * Reports the download for vod_id and collection number, and only on an ok response continues
     * to fetch the episode and start it. Note that videoId, the item id, is what
     * loadVideoCollection passes on as collection_id.
     */
    public void reportDownloadStats(int vod_id, int collection_id, int videoId, int position, TextView textView, RecommandVideosEntity home) {
        Map<String,Object> map = new HashMap<>();
        map.put("vod_id",vod_id);
        map.put("collection_id",collection_id);

        AppRepositoryProvider.getRepository().getDownloadStatisInfo(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A not-ok response shows the server's message and nothing is downloaded.
                        if (response.isOk()){
                            loadVideoCollection(vod_id,videoId,position,textView,home);
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or transformer error shows a generic failure toast; the grid
                        // item is left as it was.
                        ToastUtils.showShort("下载失败，请重新下载");
                    }
                });
    }

    /**
     * context and position are not read here; the tapped item is carried by streamId and
     * clickedPosition instead.
     */
    public void fetchDownloadInfo(String url,Context context,int position) {
        Log.i("download", "下载链接为：" + url);
        HttpClientUtil.fetch(url, new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // Reading the body can fail with IOException, which is only printed, so no
                    // dialog appears.
                    downloadInfoJson = response.body().string();
                    if (handler!=null){
                        // Replaces any pending run with one 500 ms later, so two quick replies
                        // open the dialog once, using the later body.
                        handler.removeCallbacks(downloadInfoTask);
                        handler.postDelayed(downloadInfoTask,500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(IOException e) {
                // A failed request is only logged; the user sees no dialog and no message.
                Log.i("download", "get失败：" + e.toString());
            }
        });
    }

    /**
     * Sends the control request for the resource to the local service and, once the fetch reports
     * success, removes the matching history row; on error the row stays.
     */
    public void deleteDownload(String streamId) {
        String url = "http://127.0.0.1:" + AppApplication.port + "/download_control?resource=" + streamId + "&type=5";
        Log.i("download", "删除链接为：" + url);
        HttpClientUtil.fetch(url, new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.i("download", "成功");
                VideoDownloadDao.getInstance().deleteHistory(streamId);
            }

            @Override
            public void onError(IOException e) {
                Log.i("download", "get失败：" + e.toString());
            }
        });
    }

    /**
     * With isDownload true and new_user_has_ad 0, the ad is skipped and the download starts
     * directly. Otherwise the popup closes, the chosen index is recorded through
     * updateDownloadIndex, and the ad is handed to RewardVideoAdFlow with the video id and
     * collection number.
     */
    public void showBaseRewardAd(Context context,Activity activity, AdInfoDetailEntry detailEntry, int addVodAllIndex, RecommandVideosEntity videosEntity, int position, TextView textView, boolean isDownload) {
        if (isDownload && detailEntry.getNew_user_has_ad() == 0) {
            reportDownloadStats(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, videosEntity);
            return;
        }
        dismiss();
        AdNumShowDao.getInstance().updateDownloadIndex(addVodAllIndex);
        RewardVideoHelper mAdHelper = new RewardVideoHelper(context, detailEntry.getSdk_ad_id());
        AdDownloadPopup adDownloadPopup = new AdDownloadPopup(context, null, mAdHelper, null, null);
        RewardVideoAdFlow.showBaseRewardAd(mAdHelper, rootLayout, detailEntry, adDownloadPopup, context, videosEntity.getId(), videoList.get(position).getCollection());
    }

    /**
     * Takes the token and time from the grid item at position and forwards the rest unchanged.
     */
    public void loadVideoCollection(int vod_id, int collection_id, int position, TextView textView, RecommandVideosEntity home) {
        requestVideoCollection(videoList.get(position).getVod_token(), videoList.get(position).getCur_time(), vod_id, collection_id, position, textView, home);
    }

    /**
     * index is the grid position that startDownload later marks as downloading. The verification
     * fields are sent empty.
     */
    public void requestVideoCollection(String vod_token, String cur_time, int vod_id, int collection_id, int index, TextView textView, RecommandVideosEntity home) {
        Map<String,Object> map = new HashMap<>();
        map.put("vod_token",vod_token);
        map.put("cur_time",cur_time);
        map.put("vod_id",vod_id);
        map.put("collection_id",collection_id);
        map.put("session_id","");
        map.put("sig","");
        map.put("nc_token","");
        map.put("phone","");
        map.put("code","");

        AppRepositoryProvider.getRepository().getHomeVideoCollection(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> response) {
                        // Both an ok status and a non-null result are needed; otherwise the
                        // server's message is shown and no download starts.
                        if (response.isOk()&&response.getResult()!=null){
                                startDownload(index,textView,home,response.getResult());
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("下载失败，请重新下载");
                    }
                });
    }

    /**
     * 控制下载
     */
    public void showCancelDownloadDialog(Context context, List<DownloadInfoEntry> downloadInfoEntries) {
        // Take the progress of the entry whose resource equals the clicked item's streamId. If
        // none matches, percentText stays empty.
        for (int i = 0; i < downloadInfoEntries.size(); i++) {
            // Entries with an empty resource are skipped, so an empty streamId never matches one;
            // if several match, the last one's progress is used.
            if (!StringUtils.isEmpty(downloadInfoEntries.get(i).getResource())) {
                if (streamId.equals(downloadInfoEntries.get(i).getResource())) {
                    // The value is turned into text by concatenation; a progress of 42 shows the
                    // message with 42%.
                    percentText =  downloadInfoEntries.get(i).getDownload_percent()+"";
                }
            }
        }

        // Inflated with the context of the first call; later calls only update the message and
        // listeners.
        if (confirmDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_download_info_movies, null);
            messageView = view.findViewById(R.id.tv_message);
            cancelView = view.findViewById(R.id.tv_cancel);
            sureView = view.findViewById(com.kc.openset.R.id.tv_sure);
            confirmDialog = BaseDialogHelper.createBottomDialog(context, view, true);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        // No matching entry shows 0% instead of an empty number.
        if (StringUtils.isEmpty(percentText)){
            messageView.setText("该视频已下载0%，是否取消下载？");
        }else {
            messageView.setText("该视频已下载" + percentText + "%，是否取消下载？");
        }

        // Listeners are set again on every show; they read clickedPosition and streamId from the
        // fields when clicked, not when set.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grid item is reset first, whether or not the delete request is sent or
                // succeeds.
                adapter.cancelDownload(videoList,clickedPosition);
                confirmDialog.dismiss();
                if (!StringUtils.isEmpty(streamId)) {
                    deleteDownload(streamId);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Same shortcut and hand-off as showBaseRewardAd, using the cached reward ad built with the
     * activity.
     */
    public void showRewardCacheAd(Context context,Activity activity,AdInfoDetailEntry detailEntry, int addVodAllIndex, RecommandVideosEntity videosEntity, int position, TextView textView, boolean isDownload) {
        if (isDownload && detailEntry.getNew_user_has_ad() == 0) {
            reportDownloadStats(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, videosEntity);
        }else {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(addVodAllIndex);
            ADSetRewardCacheVideoAd rewardCacheVideoAd = new ADSetRewardCacheVideoAd(activity, detailEntry.getSdk_ad_id());
            AdDownloadPopup adDownloadPopup = new AdDownloadPopup(context, null, null, null, rewardCacheVideoAd);
            RewardVideoAdFlow.showCacheRewardAd(rewardCacheVideoAd, rootLayout, detailEntry, adDownloadPopup, activity, videosEntity.getId(), videoList.get(position).getCollection());
        }
    }

    /**
     * Picks the ad source at the given index; when its show limit is reached, moves on to the next one.
     */
    public void showAdFromList(List<AdInfoDetailEntry> ad_position, Context context, Activity activity, RecommandVideosEntity home, int position, TextView textView, int index, boolean isDownload) {
        // An entry with getNum() > 0 caps how often its source may show. Once the stored count for
        // that source reaches the cap, the next entry is tried, wrapping at the end of the list.
        // An entry with a source id other than 1, 2, 4 or 5 shows nothing and starts no download.
        // When every source is capped, the rotation ends once each entry was tried.
        if (rotationLeft-- <= 0) {
            // The decrement happens on every call, so recursion through capped entries uses up the
            // budget set by the click handler.
            return;
        }
        // index must already be within the list; the caller and the wrap steps below keep it in
        // range.
        AdInfoDetailEntry adInfoDetailEntry = ad_position.get(index);
        if (adInfoDetailEntry.getAd_source_id() == 1) {
            if (adInfoDetailEntry.getNum() > 0) {
                // Each source compares its cap with its own stored count: keys 9, 10, 30 and 103
                // for sources 1, 2, 4 and 5. Example: a cap of 3 with 2 shown shows the ad; with 3
                // shown, the next entry is tried.
                int shownCount = AdNumShowDao.getInstance().getNum(9);
                if (adInfoDetailEntry.getNum() > shownCount) {
                    showGmRewardAd(context, activity,adInfoDetailEntry, index, home, position, textView, isDownload);
                } else {
                    // Wraps to the first entry; with 3 entries, index 2 moves to 0.
                    index = index + 1;
                    if (index == ad_position.size()) {
                        index = 0;
                    }
                    showAdFromList(ad_position, context, activity,home, position, textView, index, isDownload);
                }
            } else {
                showGmRewardAd(context, activity, adInfoDetailEntry, index, home, position, textView, isDownload);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 2) {
            if (adInfoDetailEntry.getNum() > 0) {
                int shownCount = AdNumShowDao.getInstance().getNum(10);
                if (adInfoDetailEntry.getNum() > shownCount) {
                    showBaseRewardAd(context,activity, adInfoDetailEntry, index, home, position, textView, isDownload);
                } else {
                    index = index + 1;
                    if (index == ad_position.size()) {
                        index = 0;
                    }
                    showAdFromList(ad_position, context, activity,home, position, textView, index, isDownload);
                }
            } else {
                showBaseRewardAd(context,activity, adInfoDetailEntry, index, home, position, textView, isDownload);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 4) {//墨奇
            if (adInfoDetailEntry.getNum() > 0) {
                int shownCount = AdNumShowDao.getInstance().getNum(30);
                if (adInfoDetailEntry.getNum() > shownCount) {
                    showMQRewardAd(context, activity,adInfoDetailEntry, index, home, position, textView, isDownload);
                } else {
                    index = index + 1;
                    if (index == ad_position.size()) {
                        index = 0;
                    }
                    showAdFromList(ad_position, context, activity,home, position, textView, index, isDownload);
                }
            } else {
                showMQRewardAd(context, activity,adInfoDetailEntry, index, home, position, textView, isDownload);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 5) {
            if (adInfoDetailEntry.getNum() > 0) {
                int shownCount = AdNumShowDao.getInstance().getNum(103);
                if (adInfoDetailEntry.getNum() > shownCount) {
                    showRewardCacheAd(context, activity,adInfoDetailEntry, index, home, position, textView, isDownload);
                } else {
                    index = index + 1;
                    if (index == ad_position.size()) {
                        index = 0;
                    }
                    showAdFromList(ad_position, context, activity,home, position, textView, index, isDownload);
                }
            } else {
                showRewardCacheAd(context, activity,adInfoDetailEntry, index, home, position, textView, isDownload);
            }
        }
    }

    /**
     * 播放墨奇激励视频
     */
    public void showMQRewardAd(Context context, Activity activity,AdInfoDetailEntry detailEntry, int addVodAllIndex, RecommandVideosEntity videosEntity, int position, TextView textView, boolean isDownload) {
        // Same shortcut as the other show methods; otherwise the popup closes, the index is
        // recorded and the loader is built with the current user id.
        if (isDownload && detailEntry.getNew_user_has_ad() == 0) {
            reportDownloadStats(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, videosEntity);
        } else {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(addVodAllIndex);

            MQRewardProperty rewardProperty = new MQRewardProperty();
            rewardProperty.setUserID(ScoreFormatter.getUserId(BaseApplication.getInstance()));
            MQRewardVideoLoader mRewardVideoLoader = new MQRewardVideoLoader(activity, detailEntry.getSdk_ad_id(), rewardProperty);

            AdDownloadPopup adDownloadPopup = new AdDownloadPopup(context, null, null, mRewardVideoLoader, null);
            RewardVideoAdFlow.showMqRewardAd(activity, rootLayout, detailEntry, adDownloadPopup, mRewardVideoLoader, videosEntity.getId(), videoList.get(position).getCollection());
        }
    }

    /**
     * Same shape as the other show methods, using RewardVideoManager and the in-dialog reward
     * flow.
     */
    public void showGmRewardAd(Context context, Activity activity, AdInfoDetailEntry adInfoDetailEntry, int addVodAllIndex, RecommandVideosEntity videosEntity, int position, TextView textView, boolean isDownload) {
        if (isDownload && adInfoDetailEntry.getNew_user_has_ad() == 0) {
            reportDownloadStats(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, textView, videosEntity);
        } else {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(addVodAllIndex);
            RewardVideoManager mPlayerAdController = new RewardVideoManager(activity, adInfoDetailEntry.getSdk_ad_id());
            AdDownloadPopup adDownloadPopup = new AdDownloadPopup(context, mPlayerAdController, null, null, null);
            RewardVideoAdFlow.showGmRewardAdInDialog(mPlayerAdController, rootLayout, adInfoDetailEntry, adDownloadPopup, activity, videosEntity.getId(), videoList.get(position).getCollection());
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        // From API 24 the height becomes the space below the anchor plus the status bar height.
        // Example: a 2000 px screen, anchor bottom at 600 and a 60 px status bar give 1460.
        // Earlier versions keep the full height set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + ScoreFormatter.getStatusBarHeight(context));
        }
        super.showAsDropDown(parent);
    }

    /**
     * Parses the local download service's reply and offers to cancel the running download.
     */
    class DownloadInfoTask implements Runnable {
        @Override
        public void run() {
            // A body that fails this check shows nothing, and downloadInfos keeps its previous
            // list.
            boolean isValid = JsonUtils.isValidDownloadInfo(downloadInfoJson, DownloadInfoEntry.class);
            if (isValid) {
                downloadInfos = JsonUtils.fromJsonType(downloadInfoJson, new TypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                // An empty task list opens no dialog, so the tap has no visible effect.
                if (downloadInfos.size()>0){
                    showCancelDownloadDialog(context,downloadInfos);
                }
            }
        }
    }
}

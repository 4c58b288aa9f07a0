/*
 * Backs the video detail screen. load fetches the video, then its episodes. The recommendations,
 * specials and comments load alongside, all through request, which hands each successful result to
 * a callback and toasts any error. The episode list videos and currentIndex are the shared state:
 * playEpisode sets the index, row selection and playEvent, and sendBarrage and startVideoDownload
 * read episodes by index. Comment rows own their reply lists, which sendComment and
 * loadMoreDiscuss append to, while new or deleted comments reload the whole list.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.SpecialListEnntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.model.CommentHolder;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.channelcontent.SpecialDetailActivity;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.HttpClientUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.Response;

/**
 * 视频详情: the video, its episodes (variety shows, type_pid 3, as variety rows), recommended
 * videos, specials and comments, all from the API server. playEvent asks the view to play an
 * episode; the first plays once the episodes are in.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set by load and reused by every later request (comments, feedback, barrage, new comments),
     * so load must run first.
     */
    public int id;
    public RecommandVideosEntity video;
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Replaced outright when the episodes arrive and empty until then, which playEpisode and
     * sendBarrage both check.
     */
    public List<VideoBean> videos = new ArrayList<>();
    /**
     * The playing episode's index in videos.
     */
    public int currentIndex;
    public SingleLiveEvent<VideoBean> playEvent = new SingleLiveEvent<>();

    /**
     * Only one of tvItems and varietyItems is filled for a video, chosen in load by the video's
     * type_pid.
     */
    public ObservableList<TvAndComicItemViewModel> tvItems = new ObservableArrayList<>();
    public ItemBinding<TvAndComicItemViewModel> tvItemBinding = ItemBinding.of(12, R.layout.item_video_play_tv_set_num);
    public ObservableList<VarietyItemViewModel> varietyItems = new ObservableArrayList<>();
    public ItemBinding<VarietyItemViewModel> varietyItemBinding = ItemBinding.of(12, R.layout.item_video_play_variety_set_num);
    public ObservableList<RecommendVideoItemViewModel> recommendItems = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoItemViewModel> recommendItemBinding = ItemBinding.of(12, R.layout.item_guss_video);
    public ObservableList<SpecialListItemViewModel> specialItems = new ObservableArrayList<>();
    public ItemBinding<SpecialListItemViewModel> specialItemBinding = ItemBinding.of(12, R.layout.item_simplar_video_special);
    public ObservableList<CommentItemViewModel> commentItems = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> commentItemBinding = ItemBinding.of(12, R.layout.item_comment_video_item);

    public SingleLiveEvent<CommentHolder> showReplyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> openUrlEvent = new SingleLiveEvent<>();
    public ObservableField<DiscussItemViewModel> selectedDiscuss = new ObservableField<>();
    public SingleLiveEvent<View> discussClickEvent = new SingleLiveEvent<>();
    /**
     * The comment the input replies to; null sends a new comment.
     */
    public CommentHolder replyTo;

    public VideoPlayDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Loads the video and its episodes (then plays the first), the recommended videos, the
     * specials and the comments.
     */
    public void load(int id) {
        this.id = id;
        // The episode request sits inside the info callback because the row kind depends on the
        // video's type_pid. The other three requests start at once and may finish in any order.
        request(model.getVideoInfo(id), video -> {
            this.video = video;
            name.set(video.getVod_name());
            request(model.getVideoCollections(id), list -> {
                videos = list;
                for (int i = 0; i < list.size(); i++) {
                    // The rows play their episode's position, so each one carries its index.
                    list.get(i).position = i;
                    // Example: with type_pid 3 and three episodes, load makes three variety rows
                    // titled from each episode and no tv rows. Any other type_pid gives three tv
                    // rows.
                    if (video.getType_pid() == 3) {
                        varietyItems.add(new VarietyItemViewModel(this, list.get(i), i, list.get(i).getTitle()));
                    } else {
                        tvItems.add(new TvAndComicItemViewModel(this, list.get(i), i));
                    }
                }
                // Auto-plays the first episode. With an empty list, playEpisode returns without
                // firing.
                playEpisode(0);
            });
        });
        request(model.getRecommendVideos(id), list -> {
            for (RecommandVideosEntity entity : list) {
                recommendItems.add(new RecommendVideoItemViewModel(this, entity));
            }
        });
        request(model.getSpecialList(id), list -> {
            for (SpecialListEnntry special : list) {
                specialItems.add(new SpecialListItemViewModel(this, special));
            }
        });
        loadComments();
    }

    private void loadComments() {
        // The list is cleared before refilling, so this doubles as the refresh after adding or
        // deleting. Each row gets its index, which sendComment uses through replyTo.index.
        request(model.getCommentList(id), entry -> {
            commentItems.clear();
            for (int i = 0; i < entry.getList().size(); i++) {
                commentItems.add(new CommentItemViewModel(this, entry.getList().get(i), i));
            }
        });
    }

    /**
     * Plays the episode at the index and marks its row; an index outside the list does nothing.
     */
    public void playEpisode(int position) {
        if (position < 0 || position >= videos.size()) {
            return;
        }
        currentIndex = position;
        // Both lists are walked, but one is always empty, so only the filled kind changes. Exactly
        // the row whose stored position matches ends selected.
        for (TvAndComicItemViewModel item : tvItems) {
            item.isSelected.set(item.video.position == position);
        }
        for (VarietyItemViewModel item : varietyItems) {
            item.isSelected.set(item.video.position == position);
        }
        playEvent.setValue(videos.get(position));
    }

    /**
     * Entry point for variety rows; it behaves exactly like playEpisode.
     */
    public void playVarietyEpisode(int position) {
        playEpisode(position);
    }

    /**
     * Both openers start a screen with the target's id under "id", the same key search uses to
     * open this screen.
     */
    public void openVideoDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        startActivity(VideoPlayDetailActivity.class, bundle);
    }

    public void openSpecialList(SpecialListEnntry special) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", special.getId());
        startActivity(SpecialDetailActivity.class, bundle);
    }

    /**
     * Loads the replies after lastId into the row's list; "load more" stays while some are still
     * unloaded.
     */
    public void loadMoreDiscuss(int commentId, int lastId, ObservableList<DiscussItemViewModel> discussItems,
                                CommentItemViewModel item, int discussSize, int position) {
        // Each reply goes into the row's raw discussList and also becomes a view row indexed by
        // its place there, so indices continue after earlier replies; with 3 loaded, a page of 2
        // gets indices 3 and 4.
        request(model.getDiscussList(commentId, lastId), page -> {
            for (DiscussListEntry entry : page.getList()) {
                item.discussList.add(entry);
                discussItems.add(new DiscussItemViewModel(this, entry, item.discussList.size() - 1, position));
            }
            item.discussSize = item.discussList.size();
            // More stays offered only when this page had items and fewer than discuss_count are
            // loaded; an empty page always hides it. Example: count 10, with 5 loaded plus a page
            // of 3, gives 8 and keeps it shown.
            item.showMore.set(!page.getList().isEmpty() && item.discussSize < item.entry.getDiscuss_count());
        });
    }

    /**
     * Sends the text as a reply to replyTo, which the reply ends, or as a new comment. Empty text
     * is refused.
     */
    public void sendComment(String content) {
        // content must be non-null, and whitespace-only text counts as empty.
        if (StringUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (replyTo == null) {
            // A new top-level comment reloads the whole list instead of inserting one row.
            request(model.addComment(id, content, AppPrefs.getUserId()), comment -> loadComments());
            return;
        }
        // The row and holder are captured and replyTo is cleared before sending, so the next send
        // is a new comment even if this reply fails or is still pending.
        CommentItemViewModel row = commentItems.get(replyTo.index);
        CommentHolder holder = replyTo;
        replyTo = null;
        request(model.addDiscuss(holder.getEntry().getId(), content, AppPrefs.getUserId()), entry -> {
            // The reply's index is the row's reply count before the add, and the row switches to
            // its has-replies state.
            row.discussItems.add(new DiscussItemViewModel(this, entry, row.discussItems.size(), row.position));
            row.hasReplies.set(true);
            row.noReplies.set(false);
        });
    }

    /**
     * The comment menu's action: 1 deletes the comment, 2 reports it.
     */
    public void commentAction(CommentItemViewModel item, int action) {
        // Action 1 refreshes the whole comment list; every other value, including unknown ones,
        // only shows the report toast.
        request(model.commentAction(item.entry.getId(), action, AppPrefs.getUserId()), result -> {
            if (action == 1) {
                loadComments();
            } else {
                ToastUtils.showShort("举报成功");
            }
        });
    }

    /**
     * Feedback is tied to the video id, not to the playing episode.
     */
    public void sendFeedback(String tag, String content) {
        request(model.sendFeedback(id, tag, content), result -> ToastUtils.showShort("反馈成功"));
    }

    /**
     * Sends a barrage line on the playing episode. Empty text is refused.
     */
    public void sendBarrage(String content) {
        // Without loaded episodes there is nothing to attach the line to, so that case is refused
        // like empty text.
        if (StringUtils.isEmpty(content) || videos.isEmpty()) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The line goes to the collection of the episode at currentIndex.
        request(model.sendBarrage(id, videos.get(currentIndex).getCollection(), content), result -> ToastUtils.showShort("发送成功"));
    }

    /**
     * Records the episode at index in the download history and hands it to the local download
     * engine, which saves url (fetched with the episode's ck) into the app's download folder.
     */
    public void startVideoDownload(String url, RecommandVideosEntity video, int index, VideoBean episode) {
        // The stream id joins the video id and the episode's collection; video 42 with collection
        // 7 gives 42_7. That id names both the file download/42_7.mp4 under the app's files dir
        // and the resource sent to the engine.
        String streamid = video.getId() + "_" + videos.get(index).getCollection();
        File file = new File(getApplication().getFilesDir(), "download/" + streamid + ".mp4");
        // History is written before the engine is asked, so the entry exists even when the request
        // fails.
        VideoDownloadDao.getInstance().insertHistory(new VideoDownloadEntity(video, videos.get(index), streamid, file.getPath()));
        // url and path are URI-encoded inside the query, and the port comes from AppApplication.
        HttpClientUtil.fetch("http://127.0.0.1:" + AppApplication.port + "/download_control?resource=" + streamid + "&type=1&ck=" + episode.getCk()
                + "&url=" + Uri.encode(url) + "&path=" + Uri.encode(file.getPath()), new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                // The body is ignored; the response is only closed to release the connection.
                response.close();
            }

            @Override
            public void onError(IOException e) {
            }
        });
    }

    /**
     * Every call here shares this pipeline: the RxTransformers scheduler and error transformers,
     * registration through addSubscribe, getResult passed to onResult, and a toast of any error
     * message. A failed call skips its callback, so nested steps such as loading episodes never
     * run when the video info fails.
     */
    private <T> void request(Single<BaseResponse<T>> single, Consumer<T> onResult) {
        addSubscribe(single.compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(response -> onResult.accept(response.getResult()), e -> ToastUtils.showShort(e.getMessage())));
    }
}

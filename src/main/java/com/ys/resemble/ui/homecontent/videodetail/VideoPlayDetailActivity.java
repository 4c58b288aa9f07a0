/*
 * Runs the video detail screen around the player, the comment input and a set of popups. The view
 * model owns the video, its episodes and currentIndex. Episodes reach play through
 * viewModel.playEvent. There, a daily play counter and the free-viewing deadline in AppPrefs
 * decide whether an episode is first held in gated behind a player ad. RxBus events then release
 * the held episode, show the ad again, or grant free time. Casting sends the current episode to a
 * chosen UPnP device with SetAVTransportURI and Play actions.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;

import com.youlin.xslc.R;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.cast.ConfigManager;
import com.ys.resemble.cast.control.CastController;
import com.ys.resemble.cast.entity.DeviceItem;
import com.ys.resemble.cast.util.CastManager;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.dlna.listener.BrowseRegistryListener;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.model.BooleanHolder;
import com.ys.resemble.model.DetailWithIndex;
import com.ys.resemble.model.FlagPair;
import com.ys.resemble.model.IntHolder;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.model.RewardWatchedEvent;
import com.ys.resemble.player.HttpDataSourceProvider;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.KeyboardHelper;
import com.ys.resemble.util.KeyboardVisibilityObserver;
import com.ys.resemble.util.RewardVideoAdFlow;
import com.ys.resemble.util.ScoreFormatter;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.util.floatUtil.FloatUtil;
import com.ys.resemble.widgets.dialog.BarrageDialog;
import com.ys.resemble.widgets.dialog.BarrageHorizonalDialog;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.EpisodeSelectPopup;
import com.ys.resemble.widgets.dialog.TvAndComicSetNumPopup;
import com.ys.resemble.widgets.dialog.TvDownloadPopup;
import com.ys.resemble.widgets.dialog.VarietyLandSetNumPopup;
import com.ys.resemble.widgets.dialog.VideoDetailPopup;
import com.ys.resemble.widgets.dialog.VideoFeedbackPopup;
import com.ys.resemble.widgets.dialog.VideoFreeLoadingPopup;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 视频详情 (extra "id": the video). The player plays the episode the view model picks; the
 * buttons open the info, episode pickers, feedback and barrage popups; the input sends a comment,
 * or a reply to the comment tapped. While in front it plays what a picker picks and does what the
 * comment menu chose. Once the day's free plays are used up and no free viewing time is left, an
 * episode plays only after the player ad; the free-viewing offer's ad grants free viewing time.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> {
    /**
     * Recreated in every onResume and disposed in onPause, so picker and comment-menu events reach
     * this screen only while it is in front.
     */
    private CompositeDisposable frontEvents;
    /**
     * Owns the device and control services started for the picked cast device. stopCast stops
     * them.
     */
    private final CastController castController = new CastController();
    /**
     * The free viewing the free-viewing offer grants, as its text says.
     */
    private static final int FREE_MINUTES = 30;
    /**
     * Passed to every player ad flow. It was created with the activity, so its messages run on the
     * main thread.
     */
    private final Handler playerRewardHandler = new Handler();
    /**
     * The episode waiting behind the player ad, or null.
     */
    private VideoBean gated;
    /**
     * Non-null only while an offer opened here is pending. onFreeViewing checks it and clears it,
     * so each opened offer grants its reward once.
     */
    private VideoFreeLoadingPopup freePopup;

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public VideoPlayDetailViewModel getViewModel() {
        return new VideoPlayDetailViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // The adapters are set here, before the load that ends initData, so the first results
        // already have adapters to fill.
        binding.setVariable(2, new CommentListAdapter(this));
        binding.setVariable(9, new TvAndComicAdapter(this));
        binding.setVariable(11, new VarietyAdapter(this));
        binding.videoPlayer.setDataSource(new HttpDataSourceProvider(this));
        viewModel.playEvent.observe(this, video -> {
            // The ad is tried only when all three hold: today's plays have reached the maximum,
            // the free-viewing deadline has passed, and gate found an ad. For example, with a
            // maximum of 3 and a count of 3, the next episode is held. If gate returns false, the
            // episode plays and still counts.
            if (AppPrefs.getPlayViewNum() >= AppPrefs.getMaxViewNum() && System.currentTimeMillis() >= AppPrefs.getAdViewTime() && gate(video)) {
                return;
            }
            // The count rises only for episodes that play right away. An episode held and later
            // played through playGated does not add to it.
            AppPrefs.setPlayViewNum(AppPrefs.getPlayViewNum() + 1);
            play(video);
        });
        // A watched player ad releases the held episode.
        addSubscribe(RxBus.getDefault().toObservable(RewardWatchedEvent.class).subscribe(event -> playGated()));
        addSubscribe(RxBus.getDefault().toObservable(FlagPair.class).subscribe(result -> {
            // A FlagPair whose second is false, arriving while an episode is held, shows the
            // player ad again for that episode.
            if (!result.second && gated != null) {
                gate(gated);
            }
        }));
        // Any BooleanHolder event shows the ad error notice, whatever its value.
        addSubscribe(RxBus.getDefault().toObservable(BooleanHolder.class).subscribe(holder -> showAdErrorCode()));
        addSubscribe(RxBus.getDefault().toObservable(IntHolder.class).subscribe(this::onFreeViewing));
        // The free-viewing button shows only when ad_position_12 has entries. This check runs
        // once, so config that arrives later does not change the button.
        List<AdInfoDetailEntry> offers = AppApplication.adConfig == null ? null : AppApplication.adConfig.getAd_position_12();
        findViewById(R.id.tv_free).setVisibility(offers == null || offers.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_free).setOnClickListener(v -> {
            // Each tap builds a new popup and records it, which arms onFreeViewing for one reward.
            freePopup = new VideoFreeLoadingPopup(this, this);
            freePopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        });
        viewModel.openUrlEvent.observe(this, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        viewModel.showReplyEvent.observe(this, holder -> {
            // The tapped comment becomes the reply target before the keyboard opens, so the next
            // sendComment sees it.
            viewModel.replyTo = holder;
            binding.etInput.setHint("回复 " + holder.getEntry().getUser_info().getNickname());
            KeyboardHelper.getInstance().showKeyboard(binding.etInput);
        });
        new KeyboardVisibilityObserver(binding.getRoot()).addListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden() {
                // The reply ends with the keyboard; the input sends comments again.
                viewModel.replyTo = null;
                binding.etInput.setHint(R.string.detail_comment_hint);
            }
        });
        binding.tvSend.setOnClickListener(v -> {
            viewModel.sendComment(binding.etInput.getText().toString());
            // replyTo is read after sendComment, so the hint is reset here only when no reply
            // target is left after the send.
            if (viewModel.replyTo == null) {
                binding.etInput.setHint(R.string.detail_comment_hint);
            }
            binding.etInput.setText("");
            KeyboardHelper.hideKeyboard(binding.etInput);
        });
        binding.tvIntro.setOnClickListener(v -> new VideoDetailPopup(this, this, viewModel.video).showAsDropDown(binding.videoPlayer));
        binding.tvSetNum.setOnClickListener(v -> new TvAndComicSetNumPopup(this, viewModel.videos, viewModel.currentIndex).showAsDropDown(binding.videoPlayer));
        binding.tvLandSetNum.setOnClickListener(v -> {
            // Videos with type_pid 3 get the variety picker, which also receives the show's name.
            // Every other type gets EpisodeSelectPopup.
            if (viewModel.video != null && viewModel.video.getType_pid() == 3) {
                new VarietyLandSetNumPopup(this, viewModel.videos, viewModel.video.getVod_name(), "", viewModel.currentIndex).showAsDropDown(binding.videoPlayer);
            } else {
                new EpisodeSelectPopup(this, viewModel.videos, viewModel.currentIndex).showAsDropDown(binding.videoPlayer);
            }
        });
        binding.tvFeedback.setOnClickListener(v -> {
            // With no episodes there is no title at currentIndex, so the feedback popup does not
            // open.
            if (viewModel.videos.isEmpty()) {
                return;
            }
            VideoFeedbackPopup popup = new VideoFeedbackPopup(this, viewModel.video, viewModel.videos.get(viewModel.currentIndex).getTitle());
            popup.setSubmitListener((tag, text) -> {
                viewModel.sendFeedback(tag, text);
                popup.dismiss();
            });
            popup.showAsDropDown(binding.videoPlayer);
        });
        // Both barrage buttons use different dialogs but the same submit path: sendBarrage, then
        // dismiss.
        binding.tvBarrage.setOnClickListener(v -> {
            BarrageDialog dialog = new BarrageDialog(this, this);
            dialog.setOnSubmitListener(text -> {
                viewModel.sendBarrage(text);
                dialog.dismiss();
            });
            dialog.show();
        });
        binding.tvLandBarrage.setOnClickListener(v -> {
            BarrageHorizonalDialog dialog = new BarrageHorizonalDialog(this);
            dialog.setOnSubmitListener(text -> {
                viewModel.sendBarrage(text);
                dialog.dismiss();
            });
            dialog.show();
        });
        findViewById(R.id.tv_cast).setOnClickListener(v -> openCast());
        findViewById(R.id.tv_download).setOnClickListener(v -> new TvDownloadPopup(this, this, viewModel.videos,
                viewModel.currentIndex, viewModel.video, viewModel).showAsDropDown(binding.videoPlayer));
        // The load starts last, after every observer and listener above is in place, so no early
        // playEvent is missed. A missing extra loads id 0.
        viewModel.load(getIntent().getIntExtra("id", 0));
    }

    private void play(VideoBean video) {
        // The player title is the show name and the episode title joined by a space, so
        // viewModel.video must be loaded before any episode plays.
        binding.videoPlayer.play(video.getVod_url(), viewModel.video.getVod_name() + " " + video.getTitle());
        // While casting is enabled, every played episode is also sent to the device.
        if (ConfigManager.getInstance().isEnabled()) {
            castEpisode();
        }
    }

    /**
     * Holds the episode behind the player ad of the next ad_position_4 entry (placement 4);
     * false when none is configured.
     */
    private boolean gate(VideoBean video) {
        List<AdInfoDetailEntry> ads = AppApplication.adConfig == null ? null : AppApplication.adConfig.getAd_position_4();
        if (ads == null || ads.isEmpty()) {
            return false;
        }
        // The episode is held before the ad starts, so the release, retry and free-viewing paths
        // can find it.
        gated = video;
        binding.videoPlayer.stop();
        findViewById(R.id.ll_ad_player).setVisibility(View.VISIBLE);
        int last = AdNumShowDao.getInstance().getNum(23);
        // The value stored under 23 is treated as the last index shown, and rotation starts after
        // it. Example with 3 entries: last 0 gives 1, last 2 gives 0, and any stored value past
        // the end also wraps to 0.
        int i = last >= ads.size() - 1 ? 0 : last + 1;
        AdInfoDetailEntry ad = ads.get(i);
        View share = findViewById(R.id.iv_ad_share_click_player);
        // ad_source_id picks the loader class, and any id not matched goes to the cache ad. Every
        // flow receives the same player, video id, episode collection, share view, handler and
        // rotation index.
        if (ad.getAd_source_id() == 1) {
            RewardVideoAdFlow.showPlayerGmRewardAd(false, new RewardVideoManager(this, ad.getSdk_ad_id()), ad, this, binding.videoPlayer, viewModel.id, video.getCollection(), share, playerRewardHandler, i);
        } else if (ad.getAd_source_id() == 2) {
            RewardVideoAdFlow.showPlayerBaseRewardAd(false, new RewardVideoHelper(this, ad.getSdk_ad_id()), ad, this, binding.videoPlayer, viewModel.id, video.getCollection(), share, playerRewardHandler, i);
        } else if (ad.getAd_source_id() == 4) {
            MQRewardProperty property = new MQRewardProperty();
            property.setUserID(ScoreFormatter.getUserId(this));
            RewardVideoAdFlow.showPlayerMqRewardAd(false, new MQRewardVideoLoader(this, ad.getSdk_ad_id(), property), ad, this, binding.videoPlayer, viewModel.id, video.getCollection(), share, playerRewardHandler, i);
        } else {
            RewardVideoAdFlow.showPlayerCacheRewardAd(false, new ADSetRewardCacheVideoAd(this, ad.getSdk_ad_id()), ad, this, binding.videoPlayer, viewModel.id, video.getCollection(), share, playerRewardHandler, i);
        }
        return true;
    }

    private void playGated() {
        // The ad panel is hidden even when nothing is held, so a late reward still clears it.
        findViewById(R.id.ll_ad_player).setVisibility(View.GONE);
        if (gated != null) {
            VideoBean video = gated;
            // gated is cleared before play, so a second release event for the same ad cannot play
            // the episode twice.
            gated = null;
            play(video);
        }
    }

    /**
     * GroMore answered 40016 or 40006: the notice, once a day (the splash clears AdErrorCode each
     * day), and the ad is offered anew.
     */
    private void showAdErrorCode() {
        AppPrefs.setAdErrorCode(1);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aderror_code);
        dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // If an episode is still held, gate runs again for it, so the player ad is offered after
        // the notice.
        if (gated != null) {
            gate(gated);
        }
    }

    /**
     * The ad of the free-viewing offer this screen opened was watched: FREE_MINUTES of free
     * viewing, and a waiting episode plays.
     */
    private void onFreeViewing(IntHolder holder) {
        // Only a value of 12 counts, and only for an offer this screen opened. Any other
        // IntHolder, or a repeat after the first, is ignored.
        if (holder.value == 12 && freePopup != null) {
            freePopup = null;
            // The deadline is now plus 30 × 60000 ms = 1,800,000 ms. Until then, the check in the
            // playEvent observer lets episodes play without the ad.
            AppPrefs.setAdViewTime(System.currentTimeMillis() + FREE_MINUTES * 60000L);
            ToastUtils.showShort("已获得" + FREE_MINUTES + "分钟免费观看");
            playGated();
        }
    }

    /**
     * Lists the cast devices; the picked one plays the current episode and the cast float offers
     * to stop it.
     */
    private void openCast() {
        BrowseRegistryListener browser = new BrowseRegistryListener();
        ClingDeviceDialog dialog = new ClingDeviceDialog(this, this, browser);
        dialog.setOnDeviceSelectListener(device -> {
            // The device is read from UpnpServiceManager's selection rather than from the callback
            // argument, so the selection must already be set when the dialog calls back.
            DeviceItem item = UpnpServiceManager.getInstance().getSelectedDevice();
            castController.startDeviceService(item, this);
            castController.startControlService(item, this);
            // With the flag on, every later play also casts, until stopCast clears it.
            ConfigManager.getInstance().setEnabled(true);
            castEpisode();
            FloatUtil.show(this, R.layout.dialog_cling_open_float).findViewById(R.id.tv_exit).setOnClickListener(v -> stopCast());
        });
        dialog.show();
        UpnpServiceManager.getInstance().bind(this, browser);
    }

    private Service transport() {
        // Expects a selected device. It is called only from castEpisode and stopCast, which run
        // after a device was picked or while casting is enabled.
        return UpnpServiceManager.getInstance().getSelectedDevice().getDevice().findService(UpnpServiceManager.DEVICE_SERVICE_TYPE);
    }

    private void castEpisode() {
        if (viewModel.videos.isEmpty()) {
            return;
        }
        // The URI is set before Play so the device plays the current episode. Both actions go to
        // the same transport service.
        CastManager.getCastService().execute(new ActionCallback(transport(), "SetAVTransportURI", viewModel.videos.get(viewModel.currentIndex).getVod_url()));
        CastManager.getCastService().execute(new ActionCallback(transport(), "Play"));
    }

    private void stopCast() {
        // Stop goes to the device first. Then the local services stop and the flag clears, so
        // later plays no longer cast.
        CastManager.getCastService().execute(new ActionCallback(transport(), "Stop"));
        castController.stop();
        ConfigManager.getInstance().setEnabled(false);
        FloatUtil.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed anew on each resume. Picks and comment-menu choices made while another screen
        // is in front do not reach this screen.
        frontEvents = new CompositeDisposable(
                RxBus.getDefault().toObservable(EpisodeSelectedEvent.class).subscribe(picked -> viewModel.playEpisode(picked.value)),
                RxBus.getDefault().toObservable(DetailWithIndex.class).subscribe(chosen -> viewModel.commentAction(chosen.detail, chosen.index)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which always runs before onPause and so has set frontEvents.
        frontEvents.dispose();
    }
}

package com.ys.resemble.ui.homecontent.videodetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.youlin.xslc.R;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.cast.ConfigManager;
import com.ys.resemble.cast.control.CastController;
import com.ys.resemble.cast.entity.DeviceItem;
import com.ys.resemble.cast.util.CastManager;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.dlna.listener.AdCallback;
import com.ys.resemble.model.DetailWithIndex;
import com.ys.resemble.model.IntHolder2;
import com.ys.resemble.player.HttpDataSourceProvider;
import com.ys.resemble.util.KeyboardHelper;
import com.ys.resemble.util.KeyboardVisibilityObserver;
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

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.OooO0O0.OooO0O0_2;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 视频详情 (extra "id": the video). The player plays the episode the view model picks; the
 * buttons open the info, episode pickers, feedback and barrage popups; the input sends a comment,
 * or a reply to the comment tapped. While in front it plays what a picker picks and does what the
 * comment menu chose.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> {
    private CompositeDisposable frontEvents;
    private final CastController castController = new CastController();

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
        return new VideoPlayDetailViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        binding.setVariable(2, new CommentListAdapter(this));
        binding.setVariable(9, new TvAndComicAdapter(this));
        binding.setVariable(11, new VarietyAdapter(this));
        binding.videoPlayer.setDataSource(new HttpDataSourceProvider(this));
        viewModel.playEvent.observe(this, video -> {
            binding.videoPlayer.play(video.getVod_url(), viewModel.video.getVod_name() + " " + video.getTitle());
            if (ConfigManager.getInstance().isEnabled()) {
                castEpisode();
            }
        });
        viewModel.openUrlEvent.observe(this, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        viewModel.showReplyEvent.observe(this, holder -> {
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
            binding.etInput.setText("");
            KeyboardHelper.hideKeyboard(binding.etInput);
        });
        binding.tvIntro.setOnClickListener(v -> new VideoDetailPopup(this, this, viewModel.video).showAsDropDown(binding.videoPlayer));
        binding.tvSetNum.setOnClickListener(v -> new TvAndComicSetNumPopup(this, viewModel.videos, viewModel.currentIndex).showAsDropDown(binding.videoPlayer));
        binding.tvLandSetNum.setOnClickListener(v -> {
            if (viewModel.video != null && viewModel.video.getType_pid() == 3) {
                new VarietyLandSetNumPopup(this, viewModel.videos, viewModel.video.getVod_name(), "", viewModel.currentIndex).showAsDropDown(binding.videoPlayer);
            } else {
                new EpisodeSelectPopup(this, viewModel.videos, viewModel.currentIndex).showAsDropDown(binding.videoPlayer);
            }
        });
        binding.tvFeedback.setOnClickListener(v -> {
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
        viewModel.load(getIntent().getIntExtra("id", 0));
    }

    /**
     * Lists the cast devices; the picked one plays the current episode and the cast float offers
     * to stop it.
     */
    private void openCast() {
        AdCallback browser = new AdCallback();
        ClingDeviceDialog dialog = new ClingDeviceDialog(this, this, browser);
        dialog.setOnDeviceSelectListener(device -> {
            DeviceItem item = UpnpServiceManager.getInstance().getSelectedDevice();
            castController.startBrowse(item, this);
            castController.startRender(item, this);
            ConfigManager.getInstance().setEnabled(true);
            castEpisode();
            FloatUtil.show(this, R.layout.dialog_cling_open_float).findViewById(R.id.tv_exit).setOnClickListener(v -> stopCast());
        });
        dialog.show();
        UpnpServiceManager.getInstance().bind(this, browser);
    }

    private Service transport() {
        return UpnpServiceManager.getInstance().getSelectedDevice().getDevice().OooOO0(UpnpServiceManager.DEVICE_SERVICE_TYPE);
    }

    private void castEpisode() {
        if (viewModel.videos.isEmpty()) {
            return;
        }
        CastManager.getCastService().execute(new ActionCallback(transport(), "SetAVTransportURI", viewModel.videos.get(viewModel.currentIndex).getVod_url()));
        CastManager.getCastService().execute(new ActionCallback(transport(), "Play"));
    }

    private void stopCast() {
        CastManager.getCastService().execute(new ActionCallback(transport(), "Stop"));
        castController.stop();
        ConfigManager.getInstance().setEnabled(false);
        FloatUtil.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        frontEvents = new CompositeDisposable(
                OooO0O0_2.OooO00o().OooO0o0(IntHolder2.class).subscribe(picked -> viewModel.playEpisode(picked.value)),
                OooO0O0_2.OooO00o().OooO0o0(DetailWithIndex.class).subscribe(chosen -> viewModel.commentAction(chosen.detail, chosen.index)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        frontEvents.dispose();
    }
}

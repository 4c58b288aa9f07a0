/*
 * Plays a downloaded episode and, when flag is set, lets the user switch episodes. initData fixes
 * the playlist and start index from the intent, wires the 选集 button to the picker that matches the
 * video type, and starts playback. play records the index, and the picker is opened with it. Picks
 * arrive as EpisodeSelectedEvent on the bus, subscribed only between onResume and onPause.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityDownloadVideoPlayBinding;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.widgets.dialog.downloadcomplete.TvAndComicLandDownloadPopup;
import com.ys.resemble.widgets.dialog.downloadcomplete.VarietyCompleteLandPopup;

import java.util.ArrayList;
import java.util.List;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Plays a downloaded episode from its file (extra videoDownloadEntry). With flag, videoDownloadList
 * holds its video's episodes and 选集 opens the picker (a list of titles for variety shows, else a
 * grid of numbers); the episode picked there plays while the screen is in front.
 */
public class DownloadVideoPlayActivity extends BaseActivity<ActivityDownloadVideoPlayBinding, BaseViewModel<AppRepository>> {
    private List<VideoDownloadEntity> list = new ArrayList<>();
    /**
     * Index into list of the episode now playing; play updates it, and the picker is opened with
     * it.
     */
    private int position;
    private VideoPlayerView player;
    private Disposable picks;

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_download_video_play;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public BaseViewModel<AppRepository> getViewModel() {
        return new BaseViewModel<>(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        VideoDownloadEntity entity = (VideoDownloadEntity) getIntent().getSerializableExtra("videoDownloadEntry");
        boolean flag = getIntent().getBooleanExtra("flag", false);
        list.add(entity);
        if (flag) {
            // With flag set, the launched entry is replaced by the passed list, which must contain
            // it for position to be right; otherwise the list holds just that one episode.
            list = (List<VideoDownloadEntity>) getIntent().getSerializableExtra("videoDownloadList");
        }
        // Matches by streamid and the last match wins; if none matches, position stays 0 and the
        // first episode plays.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStreamid().equals(entity.getStreamid())) {
                position = i;
            }
        }
        player = findViewById(R.id.video_player);
        View select = findViewById(R.id.tv_select);
        select.setVisibility(flag ? View.VISIBLE : View.GONE);
        select.setOnClickListener(v -> {
            // type_pid 3 gets the title-list popup; every other type gets the numbered grid.
            if (entity.getType_pid() == 3) {
                new VarietyCompleteLandPopup(this, list, position).showAsDropDown(player);
            } else {
                new TvAndComicLandDownloadPopup(this, list, position).showAsDropDown(player);
            }
        });
        play(position);
    }

    private void play(int index) {
        position = index;
        player.play(list.get(index).getUrl(), list.get(index).getComplete_name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EpisodeSelectedEvent.value is used as an index into list. Subscribing here and disposing
        // in onPause means picks are handled only while this screen is in front.
        picks = RxBus.getDefault().toObservable(EpisodeSelectedEvent.class).subscribe(picked -> play(picked.value));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which always runs before this, so picks is already set.
        picks.dispose();
    }
}

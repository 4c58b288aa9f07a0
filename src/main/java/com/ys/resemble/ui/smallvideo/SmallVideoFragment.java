/*
 * Runs a vertical feed that shows one page at a time. A ViewPagerLayoutManager pages the
 * RecyclerView and reports page attach, select and release, and these drive play and stop so that
 * at most one page plays. videoList only grows, fed by pages the view model publishes on
 * videosEvent, and reaching the bottom page asks for the next. playingView and playingPosition
 * together track the page playing, and stop clears both. Hiding the tab stops playback, and
 * showing it plays the first visible page again.
 */
package com.ys.resemble.ui.smallvideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentSmallVideoBinding;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.model.BitmapHolder;
import com.ys.resemble.player.component.ShortTikTokView;
import com.ys.resemble.ui.smallvideo.adapter.ShortVideoListAdapter;
import com.ys.resemble.ui.smallvideo.view.ShareDialog;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.OnViewPagerListener;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.ys.resemble.widgets.tab.TabFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 短视频首页Fragment: one short video a screen. The page in view plays and the one leaving stops;
 * the share button shares a picture of the page in view.
 */
public class SmallVideoFragment extends BaseFragment<FragmentSmallVideoBinding, SmallVideoViewModel> implements TabFragment, OnViewPagerListener {

    /**
     * The list is shared with the adapter by reference. New pages reach the screen by appending
     * here and then notifying the adapter.
     */
    private final List<VideoBean> videoList = new ArrayList<>();
    private ShortVideoListAdapter adapter;
    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    //正在播放的页面及其位置
    private ShortTikTokView playingView;
    /**
     * -1 means nothing plays. It is reset together with playingView, so the two always agree.
     */
    private int playingPosition = -1;

    public SmallVideoFragment() {
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        layoutManager = new ViewPagerLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The page listener is set before the adapter, so it is already in place when pages are
        // first laid out.
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShortVideoListAdapter(getActivity(), videoList);
        recyclerView.setAdapter(adapter);
        binding.getRoot().findViewById(R.id.tv_share).setOnClickListener(v -> share());
        // Asks for page 1. The feed stays empty until videosEvent delivers.
        viewModel.loadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.videosEvent.observe(this, videos -> {
            // start is the old size. With 10 videos held and 8 arriving, the adapter is told of
            // inserts at 10 to 17 instead of a full refresh, which leaves the page in view and its
            // player alone.
            int start = videoList.size();
            videoList.addAll(videos);
            adapter.notifyItemRangeInserted(start, videos.size());
        });
    }

    @Override
    public void onFirstPageAttached() {
        // The page is bound once the layout pass attaching it has finished.
        recyclerView.post(() -> play(0));
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // play does nothing when the page has no bound holder yet or is already playing.
        play(position);
        if (isBottom) {
            // isBottom marks the last loaded page. loadMore ignores the call while a request is
            // running or after the feed has ended.
            viewModel.loadMore();
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Only the page that is playing needs stopping. Releasing any other page leaves playback
        // alone.
        if (position == playingPosition) {
            stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the tab in view plays.
        if (hidden) {
            stop();
        } else {
            // Because stop reset playingPosition to -1, the first visible page is not skipped as
            // already playing.
            play(layoutManager.findFirstVisibleItemPosition());
        }
    }

    /**
     * Plays the page at the position, in place of the one playing.
     */
    private void play(int position) {
        // The holder is null when none is bound at that position, as for -1 or a page not yet laid
        // out.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null || position == playingPosition) {
            return;
        }
        // The old page stops first, so two players never run at once.
        stop();
        VideoBean bean = videoList.get(position);
        // Holders from ShortVideoListAdapter are cast to VideoHolder. The page's ShortTikTokView
        // is kept so that stop and share can reach it.
        playingView = ((ShortVideoListAdapter.VideoHolder) holder).tiktokView;
        playingView.playerView.play(bean.getVod_url(), bean.getTitle());
        playingPosition = position;
    }

    private void stop() {
        if (playingView != null) {
            playingView.playerView.stop();
            playingView = null;
            playingPosition = -1;
        }
    }

    /**
     * Opens the share sheet and posts it a picture of the page playing, if any.
     */
    private void share() {
        new ShareDialog().showNow(getChildFragmentManager(), "ShareDialog");
        // showNow adds the dialog at once. The picture is taken only when a page plays and has
        // width, because createBitmap rejects a zero size.
        if (playingView != null && playingView.getWidth() > 0) {
            BitmapHolder holder = new BitmapHolder();
            // The bitmap matches the page's size, and drawing the view onto a Canvas over it
            // captures the page as it looks now.
            holder.bitmap = Bitmap.createBitmap(playingView.getWidth(), playingView.getHeight(), Bitmap.Config.ARGB_8888);
            playingView.draw(new Canvas(holder.bitmap));
            // The picture goes out on RxBus inside a BitmapHolder, for whichever subscriber
            // listens for that type.
            RxBus.getDefault().post(holder);
        }
    }

    @Override
    public SmallVideoViewModel initViewModel() {
        return new SmallVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}

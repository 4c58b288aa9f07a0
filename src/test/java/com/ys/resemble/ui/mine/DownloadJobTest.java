/*
 * Covers offline downloads from start to end: the detail screen's download popup for video 2, and
 * the local download engine the app reaches over HTTP on AppApplication.port. It also covers the
 * downloading and finished pages in DownloadActivity and playing a finished file. download
 * launches to home, opens video 2's detail and its popup, then taps episodes. tap, row, press and
 * click run app time around each click so views and the engine catch up. history reads the
 * download DAO, tasks reads the engine's task list and until polls, so asserts see settled state.
 */
package com.ys.resemble.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import standin.api.DownloadRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Downloads from the launcher: the detail screen's download popup, the local engine, the
 * downloading and finished pages, and offline play.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    private AppDriver driver;
    /**
     * Window root of the download popup, set by download and reused by tap and by checks on its
     * rows.
     */
    private View popup;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        driver.api.user().addProperty("is_update_user", 1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
        // Both the API and the download engine are stopped, so neither carries over into the next
        // test.
        driver.engine.stop();
    }

    /**
     * Launches the app, opens video 2 (a series), opens its download popup and taps the episodes.
     */
    private void download(int... episodes) {
        Activity home = driver.launch(SplashActivity.class);
        home.startActivity(new Intent(home, VideoPlayDetailActivity.class).putExtra("id", 2));
        driver.settle().findViewById(R.id.tv_download).performClick();
        driver.run(100);
        List<View> roots = AppDriver.windowRoots();
        // The popup is taken to be the newest window root, the last one in the list.
        popup = roots.get(roots.size() - 1);
        for (int episode : episodes) {
            tap(episode);
        }
    }

    private void tap(int episode) {
        // The waits around the click give the popup time to lay out before it and the download
        // time to start after it.
        driver.run(600);
        row(popup, episode).performClick();
        driver.run(2500);
    }

    private View row(View parent, int position) {
        driver.run(100);
        // Uses rv_list when the parent holds one and falls back to recycler_view, so one helper
        // serves both popups and pages.
        RecyclerView list = parent.findViewById(parent.findViewById(R.id.rv_list) != null ? R.id.rv_list : R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View row(Activity page, int position) {
        return row(page.getWindow().getDecorView(), position);
    }

    private int rows(Activity page) {
        driver.run(100);
        return ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
        driver.run(100);
    }

    private Activity click(View parent, int id) {
        parent.findViewById(id).performClick();
        return driver.settle();
    }

    private Activity click(Activity screen, int id) {
        return click(screen.getWindow().getDecorView(), id);
    }

    private List<String> history() {
        List<String> streamids = new ArrayList<>();
        for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryHistory()) {
            streamids.add(entity.getStreamid());
        }
        return streamids;
    }

    /**
     * The engine's task list, as the app reads it.
     */
    private String tasks() {
        // Calls the same control endpoint the app reads, with msg=download_info, and returns the
        // raw JSON; an empty task list reads "[]".
        try (InputStream in = new URL("http://127.0.0.1:" + AppApplication.port + "/control?msg=download_info").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app until the condition holds, for at most 10 s of app time.
     */
    private void until(BooleanSupplier condition) {
        // 100 rounds of 100 ms cap the wait at 10 s of app time; a condition still false after
        // that simply falls through to the test's asserts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            driver.run(100);
        }
    }

    private void finishDownloads() {
        // Status 2 goes with the downloading state (aRowPausesAndResumes pairs it with that row
        // status, and 3 with paused), so waiting until none is left waits until every task stops.
        until(() -> !tasks().contains("\"download_status\":2"));
    }

    private File file(String streamid) {
        // Finished files are stored as download/<streamid>.mp4 under the current activity's files
        // dir, where the streamid is video_episode, for example "2_1".
        return new File(driver.current().getFilesDir(), "download/" + streamid + ".mp4");
    }

    @Test
    public void tappedEpisodesStartDownloadsOnTheAllowance() {
        // Without an ad_position_5 entry the allowance does not block: both taps start downloads,
        // and the allowance only drops from 1 to 0.
        AppPrefs.setAdMyDownloadNum(1);
        download(0, 1);
        assertEquals(List.of("2_1", "2_2"), history());
        assertEquals(0, AppPrefs.getAdMyDownloadNum());
        // The API must record one download request for video 2, episode 2, under the key "2/2".
        assertEquals(1, (int) DownloadRoutes.of(driver.api).downloads.get("2/2"));
        assertEquals(View.VISIBLE, row(popup, 1).findViewById(R.id.iv_download).getVisibility());
        // Row 2 was never tapped, so it shows no download mark.
        assertEquals(View.GONE, row(popup, 2).findViewById(R.id.iv_download).getVisibility());
        finishDownloads();
        // A finished file must be exactly DownloadRoutes.MEDIA_SIZE bytes long.
        assertEquals(DownloadRoutes.MEDIA_SIZE, file("2_2").length());
    }

    @Test
    public void theDownloadingPageShowsProgressUntilTheEpisodesMoveToTheFinishedPage() {
        // Caps the engine at 100 KiB/s so that the progress can be seen rising while the download
        // runs.
        driver.engine.maxRate = 100 * 1024;
        download(0, 1);
        Activity mine = click(popup, R.id.rl_open_cache);
        assertTrue(mine instanceof DownloadActivity);
        Activity downloading = click(mine, R.id.tv_downloading);
        assertEquals(2, rows(downloading));
        assertEquals("下载中", text(row(downloading, 0), R.id.tv_status));
        // tv_info starts with the percentage, so the integer before "%" is compared before and
        // after 2.5 s.
        int before = Integer.parseInt(text(row(downloading, 0), R.id.tv_info).split("%")[0]);
        driver.run(2500);
        assertTrue(Integer.parseInt(text(row(downloading, 0), R.id.tv_info).split("%")[0]) > before);
        finishDownloads();
        driver.run(3000);
        // Finished episodes leave the downloading page and appear on the finished page as a single
        // row per video, with its episode count and total size.
        assertEquals(0, rows(downloading));
        assertEquals("电视剧2", text(row(mine, 0), R.id.tv_name));
        assertEquals("共2集  600.0KB", text(row(mine, 0), R.id.tv_info));
    }

    @Test
    public void aFinishedEpisodePlaysOfflineAndThePickerSwitchesToTheOther() {
        download(0, 1);
        finishDownloads();
        Activity mine = click(popup, R.id.rl_open_cache);
        row(mine, 0).performClick();
        Activity episodes = driver.settle();
        assertTrue(episodes instanceof DownloadCompleteSecondActivity);
        row(episodes, 0).performClick();
        Activity player = driver.settle();
        VideoPlayerView view = player.findViewById(R.id.video_player);
        assertEquals(file("2_1").getPath(), view.getPlayUrl());
        assertEquals(DownloadRoutes.MEDIA_SIZE, file("2_1").length());

        player.findViewById(R.id.tv_select).performClick();
        List<View> roots = AppDriver.windowRoots();
        // The episode picker opens as a new window, and its row 1 switches the player to episode
        // 2's title and local file.
        row(roots.get(roots.size() - 1), 1).performClick();
        driver.run(100);
        assertEquals("电视剧2 第2集", view.getTitle());
        assertEquals(file("2_2").getPath(), view.getPlayUrl());
    }

    @Test
    public void withAnAdPositionAnEmptyAllowanceStartsNoDownload() {
        // An ad_position_5 entry makes the allowance a real limit: the first tap spends it to 0,
        // the second tap starts nothing, and the popup closes.
        driver.api.appConfig.add("ad_position_5", JsonParser.parseString("[{\"ad_source_id\":1,\"sdk_ad_id\":\"g1\",\"new_user_has_ad\":1}]"));
        AppPrefs.setAdMyDownloadNum(1);
        download(0, 1);
        assertEquals(List.of("2_1"), history());
        assertEquals(0, AppPrefs.getAdMyDownloadNum());
        assertFalse(popup.isAttachedToWindow());
    }

    @Test
    public void cancelDeletesTheTappedEpisodesOwnTask() {
        // At 20 KiB/s episode 1 is still running when it is tapped again, so a dialog asks whether
        // to cancel and shows the current percentage.
        driver.engine.maxRate = 20 * 1024;
        download(0, 1);
        tap(0);
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_message).matches("该视频已下载\\d+%，是否取消下载？"));
        dialog.findViewById(R.id.tv_sure).performClick();
        driver.run(500);
        // Confirming removes only the tapped episode's history entry, engine task and partial
        // file, while 2_2 is kept.
        assertEquals(List.of("2_2"), history());
        assertFalse(tasks().contains("2_1"));
        assertFalse(file("2_1").exists());
        assertEquals(View.GONE, row(popup, 0).findViewById(R.id.iv_download).getVisibility());
    }

    @Test
    public void aRowPausesAndResumes() {
        driver.engine.maxRate = 20 * 1024;
        download(0);
        Activity downloading = click(click(popup, R.id.rl_open_cache), R.id.tv_downloading);
        row(downloading, 0).performClick();
        // One click on a downloading row pauses it: status 3 shows in the task list, and the file
        // does not grow over the next second.
        driver.run(1000);
        assertEquals("暂停中", text(row(downloading, 0), R.id.tv_status));
        assertTrue(tasks().contains("\"download_status\":3"));
        long paused = file("2_1").length();
        driver.run(1000);
        assertEquals(paused, file("2_1").length());

        // A second click resumes the row: status 2 returns and the file grows past its paused
        // size.
        row(downloading, 0).performClick();
        driver.run(1500);
        assertEquals("下载中", text(row(downloading, 0), R.id.tv_status));
        assertTrue(tasks().contains("\"download_status\":2"));
        driver.run(2000);
        assertTrue(file("2_1").length() > paused);
    }

    @Test
    public void selectAllSelectsEveryRowAndDeleteRemovesThem() {
        driver.engine.maxRate = 20 * 1024;
        download(0, 1);
        Activity downloading = click(click(popup, R.id.rl_open_cache), R.id.tv_downloading);
        press(downloading, R.id.tv_edit);
        press(downloading, R.id.tv_select_all);
        // The select-all label changes once every row is selected and changes back as soon as one
        // row is clicked off.
        assertEquals("取消全选", text(downloading.getWindow().getDecorView(), R.id.tv_select_all));
        assertTrue(row(downloading, 1).findViewById(R.id.v_check).isSelected());
        row(downloading, 1).performClick();
        driver.run(100);
        assertEquals("全选", text(downloading.getWindow().getDecorView(), R.id.tv_select_all));
        press(downloading, R.id.tv_select_all);
        // Deleting with every row selected must clear the rows, the engine's task list and the
        // download history.
        press(downloading, R.id.tv_delete);
        driver.run(500);
        assertEquals(0, rows(downloading));
        assertEquals("[]", tasks());
        assertTrue(history().isEmpty());
    }
}

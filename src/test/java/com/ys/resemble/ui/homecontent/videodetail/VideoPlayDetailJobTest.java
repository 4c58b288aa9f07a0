/*
 * Drives the video detail screen under Robolectric against the api's detail routes; the tests
 * check the replies, comments, reports, feedback and barrage lines those routes record. open
 * launches from the splash screen and starts the detail for an id. It stores that screen in the
 * detail field that screen, playing, popup and the tests rely on, so it must run first. row and
 * popup each wait 100 ms before looking, so pending layout and window changes are in place.
 * Episodes are checked through the player's title.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.channelcontent.SpecialDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import standin.api.DetailRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video detail screen from the launcher: play, episodes and pickers, recommended videos and
 * specials, comments with their menu, info, feedback and barrage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayDetailJobTest {

    private AppDriver driver;
    private DetailRoutes server;
    private VideoPlayDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        server = DetailRoutes.of(driver.api);
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        driver.api.user().addProperty("is_update_user", 1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    /**
     * Launches the app and opens the video's detail from the home screen.
     */
    private VideoPlayDetailActivity open(int id) {
        Activity home = driver.launch(SplashActivity.class);
        home.startActivity(new Intent(home, VideoPlayDetailActivity.class).putExtra("id", id));
        detail = (VideoPlayDetailActivity) driver.settle();
        return detail;
    }

    private View screen() {
        return detail.getWindow().getDecorView();
    }

    private String playing() {
        return ((VideoPlayerView) detail.findViewById(R.id.video_player)).getTitle();
    }

    /**
     * The row at the position of the RecyclerView with the id in the view.
     */
    private View row(View parent, int id, int position) {
        driver.run(100);
        return ((RecyclerView) parent.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The newest shown window over the screen holding a view with the id.
     */
    private View popup(int id) {
        driver.run(100);
        List<View> roots = AppDriver.windowRoots();
        // Searches from the newest root down and skips the activity's own decor view and detached
        // roots. A closed popup or a view on the screen itself is therefore never returned; the
        // result is null when nothing matches.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root != detail.getWindow().getDecorView() && root.isAttachedToWindow() && root.findViewById(id) != null) {
                return root;
            }
        }
        return null;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aHomeCardOpensItsVideoAndPlaysTheFirstEpisode() {
        FragmentActivity main = (FragmentActivity) driver.launch(SplashActivity.class);
        View feed = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getChildFragmentManager()
                .findFragmentByTag("HomeRecommendMultipleListFragment").getView();
        // Takes the first card of the first feed row: the inner row call finds the row, and the
        // outer one finds the card in its nested list.
        row(row(feed, R.id.recycler_view, 0), R.id.recycler_view, 0).performClick();
        detail = (VideoPlayDetailActivity) driver.settle();
        int id = detail.getIntent().getIntExtra("id", 0);
        // The expected name is read from the api's catalog for whatever id the card opened, so the
        // test holds for any first card.
        String name = driver.api.catalog.videos.get(id).get("vod_name").getAsString();
        VideoPlayerView player = detail.findViewById(R.id.video_player);
        assertEquals(name, text(screen(), R.id.tv_name));
        assertEquals(name + " 第1集", player.getTitle());
        // The stream URL ends in /play/<id>/<episode>.m3u8 with episode 1 first. The data source's
        // user agent is the package name of the app's R class.
        assertTrue(player.getPlayUrl().endsWith("/play/" + id + "/1.m3u8"));
        assertEquals("com.youlin.xslc", ((com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory) player.getDataSourceFactory()).userAgent);
    }

    @Test
    public void tappingAnEpisodePlaysItAndMarksIt() {
        open(2);
        // Position 2 is the third episode, so the title ends in 第3集; after layout, only that row's
        // iv_is_play marker shows.
        row(screen(), R.id.rv_tv, 2).performClick();
        assertEquals("电视剧2 第3集", playing());
        driver.run(100);
        assertEquals(View.VISIBLE, row(screen(), R.id.rv_tv, 2).findViewById(R.id.iv_is_play).getVisibility());
        assertEquals(View.GONE, row(screen(), R.id.rv_tv, 0).findViewById(R.id.iv_is_play).getVisibility());
    }

    @Test
    public void varietyRowsPlayTheirOwnIndex() {
        open(3);
        // Variety rows are counted in 期 and play the index of the tapped row, whatever order they
        // are tapped in.
        row(screen(), R.id.rv_variety, 2).performClick();
        assertEquals("综艺3 第3期", playing());
        row(screen(), R.id.rv_variety, 1).performClick();
        assertEquals("综艺3 第2期", playing());
    }

    @Test
    public void eachPickerPlaysThePickedEpisode() {
        open(2);
        detail.findViewById(R.id.tv_set_num).performClick();
        // The portrait picker's window is found by rl_top and the landscape one by rl_click.
        row(popup(R.id.rl_top), R.id.rv_list, 2).performClick();
        driver.run(100);
        assertEquals("电视剧2 第3集", playing());

        detail.findViewById(R.id.tv_land_set_num).performClick();
        row(popup(R.id.rl_click), R.id.rv_list, 1).performClick();
        driver.run(100);
        assertEquals("电视剧2 第2集", playing());
    }

    @Test
    public void theVarietyLandscapePickerPlaysThePickedEpisode() {
        open(3);
        detail.findViewById(R.id.tv_land_set_num).performClick();
        // For variety, the landscape picker's window holds ll_click instead, and its row 2 is
        // labelled 第3期.
        View picker = popup(R.id.ll_click);
        assertEquals("综艺3 第3期", text(row(picker, R.id.rv_list, 2), R.id.tv_name));
        row(picker, R.id.rv_list, 2).performClick();
        driver.run(100);
        assertEquals("综艺3 第3期", playing());
    }

    @Test
    public void aRecommendedVideoOpensItsDetailAndOnlyTheFrontScreenTakesPicks() {
        VideoPlayDetailActivity first = open(2);
        row(first.getWindow().getDecorView(), R.id.rv_recommend, 0).performClick();
        detail = (VideoPlayDetailActivity) driver.settle();
        assertEquals(6, detail.getIntent().getIntExtra("id", 0));
        // The system pauses the screen behind; the driver leaves that to the test.
        ((android.app.Instrumentation) ReflectionHelpers.getField(first, "mInstrumentation")).callActivityOnPause(first);
        assertEquals("电视剧6 第1集", playing());

        detail.findViewById(R.id.tv_set_num).performClick();
        row(popup(R.id.rl_top), R.id.rv_list, 2).performClick();
        driver.run(100);
        // Only the front screen takes the pick: the second screen moves to episode 3, while the
        // paused first screen stays on episode 1 of video 2.
        assertEquals("电视剧6 第3集", playing());
        assertEquals("电视剧2 第1集", ((VideoPlayerView) first.findViewById(R.id.video_player)).getTitle());
    }

    @Test
    public void aSpecialOpensItsList() {
        open(2);
        // The first special lists 8 videos and opens special 3.
        assertEquals("共8部", text(row(screen(), R.id.rv_special, 0), R.id.tv_count));
        row(screen(), R.id.rv_special, 0).performClick();
        Activity special = driver.settle();
        assertTrue(special instanceof SpecialDetailActivity);
        assertEquals(3, special.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aReplyIsSentOnceToTheTappedCommentAndAnEmptyOneIsRefused() {
        open(2);
        View comment = row(screen(), R.id.rv_comment, 0);
        comment.performClick();
        EditText input = detail.findViewById(R.id.et_input);
        // Tapping a comment turns the input into a reply to that comment's author, shown in the
        // hint.
        assertEquals("回复 用户101", input.getHint().toString());

        // Input of only spaces is refused with a toast before anything is sent.
        input.setText("  ");
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        input.setText("说得对");
        detail.findViewById(R.id.tv_send).performClick();
        driver.settle();
        // Comment 1 had five replies, so one sent reply makes six. It shows at position 3 of the
        // replies list, after the three rows shown before, prefixed by the sender 用户0.
        assertEquals(6, server.replies.get(1).size());
        assertEquals("用户0：说得对", text(row(comment, R.id.rv_discuss, 3), R.id.tv_content));

        // After the send, the hint goes back to the comment hint, so the next text is a new
        // comment on video 2: replies stay at six, comments go to three, and the new comment shows
        // first.
        assertEquals(detail.getString(R.string.detail_comment_hint), input.getHint().toString());
        input.setText("新评论");
        detail.findViewById(R.id.tv_send).performClick();
        driver.settle();
        assertEquals(6, server.replies.get(1).size());
        assertEquals(3, server.comments.get(2).size());
        assertEquals("新评论", text(row(screen(), R.id.rv_comment, 0), R.id.tv_content));
    }

    @Test
    public void aLinkInACommentOpensThroughTheBrowser() {
        open(2);
        TextView content = row(screen(), R.id.rv_comment, 1).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Calls the first clickable span of comment 1's text directly; it must start an
        // ACTION_VIEW intent with the link as its data.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/v2/", intent.getDataString());
    }

    @Test
    public void fiveRepliesShowThreeAndLoadMoreLoadsTheRest() {
        open(2);
        View comment = row(screen(), R.id.rv_comment, 0);
        // Five replies show three rows and a 查看全部5条评论 link. After load more, all five show and the
        // link hides, while comment 2 never shows the link at all.
        assertEquals("查看全部5条评论", text(comment, R.id.tv_more));
        assertEquals(3, ((RecyclerView) comment.findViewById(R.id.rv_discuss)).getAdapter().getItemCount());
        comment.findViewById(R.id.tv_more).performClick();
        driver.settle();
        assertEquals(5, ((RecyclerView) comment.findViewById(R.id.rv_discuss)).getAdapter().getItemCount());
        assertEquals(View.GONE, comment.findViewById(R.id.tv_more).getVisibility());
        assertEquals(View.GONE, row(screen(), R.id.rv_comment, 1).findViewById(R.id.tv_more).getVisibility());
    }

    @Test
    public void theMenuReportsOthersCommentsAndDeletesOnesOwn() {
        open(2);
        // The menu offers 举报 on someone else's comment, and choosing it sends a report with
        // comment id 7.
        row(screen(), R.id.rv_comment, 1).findViewById(R.id.rl_filter).performClick();
        TextView action = popup(R.id.tv_content).findViewById(R.id.tv_content);
        assertEquals("举报", action.getText().toString());
        action.performClick();
        driver.settle();
        assertEquals("7", server.reports.get(0).get("id"));

        ((EditText) detail.findViewById(R.id.et_input)).setText("我的评论");
        detail.findViewById(R.id.tv_send).performClick();
        driver.settle();
        assertEquals(3, server.comments.get(2).size());
        row(screen(), R.id.rv_comment, 0).findViewById(R.id.rl_filter).performClick();
        action = popup(R.id.tv_content).findViewById(R.id.tv_content);
        assertEquals("删除", action.getText().toString());
        action.performClick();
        driver.settle();
        assertEquals(2, server.comments.get(2).size());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
    }

    @Test
    public void infoShowsTheVideosCredits() {
        open(2);
        detail.findViewById(R.id.tv_intro).performClick();
        // The info window is found by tv_director and shows video 2's director and synopsis.
        View info = popup(R.id.tv_director);
        assertEquals("导演：导演2", text(info, R.id.tv_director));
        assertEquals("电视剧2的剧情简介。", text(info, R.id.tv_content));
    }

    @Test
    public void feedbackWithATagReachesTheServerAndWithoutOneIsRefused() {
        open(2);
        detail.findViewById(R.id.tv_feedback).performClick();
        View feedback = popup(R.id.tv_feedback_submit);
        // Submitting with no tag selected shows 请选择标签 and sends nothing.
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback.isEmpty());

        // Row 1 is the tag 没有声音; the feedback's content is the title of what is playing.
        row(feedback, R.id.rv_list, 1).performClick();
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        driver.settle();
        assertEquals("没有声音", server.feedback.get(0).get("tag"));
        assertEquals("电视剧2 第1集", server.feedback.get(0).get("content"));
    }

    @Test
    public void barrageLinesReachTheServerFromBothDialogs() {
        open(2);
        detail.findViewById(R.id.tv_barrage).performClick();
        barrage("好看");
        // The landscape button opens a second dialog; each line goes through the barrage helper.
        detail.findViewById(R.id.tv_land_barrage).performClick();
        barrage("横屏也好看");
        assertEquals("好看", server.barrage.get(0).get("content"));
        assertEquals("1", server.barrage.get(0).get("collection"));
        assertEquals("横屏也好看", server.barrage.get(1).get("content"));
    }

    private void barrage(String line) {
        // Works on the most recently shown dialog, so it must be called right after the button
        // that opens one; settle lets the send reach the api.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText(line);
        dialog.findViewById(R.id.bt_submit).performClick();
        driver.settle();
    }
}

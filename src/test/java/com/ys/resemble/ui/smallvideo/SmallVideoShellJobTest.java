/*
 * Exercises the short-video launcher end to end under Robolectric, with the app config flag
 * is_small_video set so that the splash flow lands on MainSmallVideoActivity. Each test launches
 * the shell and then either answers the storage permission sheet or grants the permissions
 * beforehand. It moves between tabs by clicking the tab layout's children, then advances the
 * driver by a fixed number of milliseconds so that posted work finishes before anything is
 * asserted. Helpers find the short-video pages in the recycler view, read texts by view id and
 * read the bar colour that each tab applies. Shared state lives in AppPrefs and in the driver's
 * api server, which setUp primes and tearDown stops.
 */
package com.ys.resemble.ui.smallvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.model.BitmapHolder;
import com.ys.resemble.player.component.ShortTikTokView;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.ui.mine.AgreementActivity;
import com.ys.resemble.ui.mine.share.ExtensionRecordActivity;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.ui.sharecontent.ExtensionShareFragment;
import com.ys.resemble.ui.smallvideo.adapter.ShortVideoListAdapter;
import com.ys.resemble.ui.smallvideo.view.ShareDialog;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.widgets.dialog.ExtensionShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The short-video shell from the launcher in short-video mode: the permission sheet, the tabs,
 * the short-video pages and their share sheet, the promotion page and its records, the mine page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallVideoShellJobTest {

    /**
     * Holds two entries, which match the two-element result array that answerSheet returns to the
     * activity.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * A new driver is created for every test; its api object is the server whose config and user
     * the app reads.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Without this flag the launch ends somewhere else, and the cast in launch() throws
        // ClassCastException.
        driver.api.appConfig.addProperty("is_small_video", "1");
        // This is set before any launch, so every test starts with the same stored policy value.
        AppPrefs.setPrivacyPolicy(1);
    }

    @After
    public void tearDown() {
        // Stops this test's server, so none outlives the test when the next one creates its own
        // driver.
        driver.api.stop();
    }

    private MainSmallVideoActivity launch() {
        // The cast also checks the routing, because it fails if the settled activity is anything
        // other than the short-video shell.
        return (MainSmallVideoActivity) driver.launch(SplashActivity.class);
    }

    /**
     * Taps a button of the permission sheet; allowing it answers the system request as given.
     */
    private void answerSheet(MainSmallVideoActivity shell, int button, boolean grant) {
        // The sheet is taken as the most recent dialog, so it must still be on top when this
        // helper runs.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        driver.run(100);
        // Only the confirm button leads to a system request; after cancel the helper returns once
        // the click has run.
        if (button == R.id.tvConfirm) {
            // The request code and permissions are read back from the shadow, so the callback
            // answers exactly what the activity asked for.
            ShadowActivity.PermissionsRequest request = shadowOf(shell).getLastRequestedPermission();
            int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) {
                // The application shadow is granted as well, so that any later permission check
                // agrees with the result passed to the callback.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
            }
            // Both permissions receive the same answer; a refusal passes {PERMISSION_DENIED,
            // PERMISSION_DENIED}, which is {-1, -1}.
            shell.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
            driver.run(100);
        }
    }

    /**
     * The latest dialog is the settings dialog, and its button closes the app.
     */
    private void settingsDialogLeaves(Activity shell) {
        // The latest dialog must be an androidx AlertDialog, otherwise this cast throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking first that the activity is not finishing proves that the button click is what
        // closes it.
        assertFalse(shell.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.run(100);
        assertTrue(shell.isFinishing());
    }

    /**
     * The tests use index 0 for short videos, 1 for the promotion page and 2 for the mine page.
     */
    private void selectTab(Activity shell, int index) {
        ((ViewGroup) shell.findViewById(R.id.tabLayout)).getChildAt(index).performClick();
        driver.run(500);
    }

    private static int barColour(Activity shell) {
        // The tab layout background must be a ColorDrawable, otherwise this cast throws.
        return ((ColorDrawable) shell.findViewById(R.id.tabLayout).getBackground()).getColor();
    }

    /**
     * Drags the pages half a page up (1) or down (-1) and lets go with a fling, as a finger does.
     */
    private void swipe(RecyclerView pages, int direction) {
        // Scrolls half the view height first, so the fling that follows only has to finish the
        // snap; direction -1 scrolls back toward earlier pages.
        pages.scrollBy(0, direction * pages.getHeight() / 2);
        pages.fling(0, direction * 4000);
        // Gives the snap and the player hand-over a full second before the caller reads the pages.
        driver.run(1000);
    }

    private static ShortTikTokView page(RecyclerView pages, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers only ask for the page in view or its neighbour.
        return ((ShortVideoListAdapter.VideoHolder) pages.findViewHolderForAdapterPosition(position)).tiktokView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shellOpensOnShortVideosAndPagesThroughThem() {
        MainSmallVideoActivity shell = launch();
        answerSheet(shell, R.id.tvConfirm, true);
        // Granting from the sheet stores ad permission 1.
        assertEquals(1, AppPrefs.getAdPermission());
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("SmallVideoFragment").isVisible());
        assertEquals(shell.getResources().getColor(R.color.color_1C1C1C), barColour(shell));

        RecyclerView pages = shell.findViewById(R.id.recycler_view);
        ShortTikTokView first = page(pages, 0);
        // Only the page in view carries a play URL; the assertions after each swipe show the page
        // that was left is cleared to null.
        assertTrue(first.playerView.getPlayUrl().endsWith("/play/1/2.m3u8"));
        assertEquals("电影1的剧情简介。", text(first, R.id.tv_title));

        swipe(pages, 1);
        ShortTikTokView second = page(pages, 1);
        assertEquals("第3集    |    电视剧2", text(second, R.id.tv_title));
        assertTrue(second.playerView.getPlayUrl().endsWith("/play/2/3.m3u8"));
        assertNull(first.playerView.getPlayUrl());
        swipe(pages, -1);
        assertTrue(page(pages, 0).playerView.getPlayUrl().endsWith("/play/1/2.m3u8"));
        assertNull(second.playerView.getPlayUrl());

        // Starting from position 0, seven more swipes land on position 7, the page checked next.
        for (int i = 0; i < 7; i++) {
            swipe(pages, 1);
        }
        assertTrue(page(pages, 7).playerView.getPlayUrl().endsWith("/play/8/4.m3u8"));
        // The count is read after paging down to position 7, so it includes anything the list
        // loaded during those swipes.
        assertEquals(16, pages.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsAPictureOfThePageInViewAndWithoutOneOnlyToasts() throws Exception {
        MainSmallVideoActivity shell = launch();
        // The share button of the page in view opens a ShareDialog in the child fragment manager
        // of SmallVideoFragment, which is looked up next.
        shell.findViewById(R.id.tv_share).performClick();
        FragmentManager sheets = shell.getSupportFragmentManager().findFragmentByTag("SmallVideoFragment").getChildFragmentManager();
        ShareDialog sheet = (ShareDialog) sheets.findFragmentByTag("ShareDialog");
        sheet.getView().findViewById(R.id.ll_wx).performClick();
        driver.run(100);

        // The started intent is a chooser, and the actual send intent is inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.youlin.xslc.fileprovider/share/share.png", image.toString());
        Bitmap picture = BitmapFactory.decodeStream(shell.getContentResolver().openInputStream(image));
        // A picture exactly as tall as the recycler view shows that the shared image is a capture
        // of the pages in view.
        assertEquals(shell.findViewById(R.id.recycler_view).getHeight(), picture.getHeight());

        // A ShareDialog shown directly has never been handed a picture, so the tap on ll_pyq below
        // only shows a toast.
        new ShareDialog().showNow(shell.getSupportFragmentManager(), "empty");
        ((ShareDialog) shell.getSupportFragmentManager().findFragmentByTag("empty")).getView().findViewById(R.id.ll_pyq).performClick();
        assertEquals("分享图片地址为空", ShadowToast.getTextOfLatestToast());
        // The null result confirms that no chooser was started for the empty sheet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The closed sheet hears no later pictures.
        BitmapHolder later = new BitmapHolder();
        later.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        RxBus.getDefault().post(later);
        // Reads the private shareBitmap field through reflection, because the sheet exposes no
        // getter for it.
        assertNotSame(later.bitmap, ReflectionHelpers.getField(sheet, "shareBitmap"));
    }

    /**
     * Opens the promotion tab for a user with code AB12CD, whom two reported invites name.
     */
    private Fragment openPromotion(MainSmallVideoActivity shell) {
        // Tab 1 hosts the fragment tagged ExtensionShareFragment; the lookup returns null if that
        // tab never added it.
        selectTab(shell, 1);
        return shell.getSupportFragmentManager().findFragmentByTag("ExtensionShareFragment");
    }

    private void inviteTwice() {
        // The invite code is set on the server's user, so the promotion page shows it and builds
        // the link with it.
        driver.api.user().addProperty("invite_code", "AB12CD");
        // The first and third reported codes match the user's code and "OTHER" does not; the page
        // therefore counts 2, and the records list shows 用户1 and 用户3.
        driver.api.inviteCodes.add("AB12CD");
        driver.api.inviteCodes.add("OTHER");
        driver.api.inviteCodes.add("AB12CD");
    }

    @Test
    public void promotionTabShowsTheInviteTextsAQrCodeOfTheLinkAndShares() throws Exception {
        inviteTwice();
        // 2 × 86400 + 3600 = 176400 seconds, which is two days and one hour; the texts show 2天, so
        // only whole days appear.
        driver.api.inviteRewardSeconds = 2 * 24 * 60 * 60 + 3600;
        MainSmallVideoActivity shell = launch();
        View page = openPromotion(shell).getView();
        assertEquals(shell.getResources().getColor(R.color.white), barColour(shell));
        assertEquals("我的邀请码：AB12CD", text(page, R.id.tvInviteCode));
        assertEquals("已推广：2人", text(page, R.id.tvInvitedCount));
        assertEquals("人，送2天免广告", text(page, R.id.tvRewardText));
        ViewGroup rules = page.findViewById(R.id.llInvitedContainer);
        // Only the first of the four rule lines depends on the reward seconds set above.
        String[] expected = {"每成功推广1人，送2天免广告，可无限叠加~", "累计推广5人，额外送7天免广告~", "累计推广20人，额外送30天免广告~", "累计推广50人，送终身免广告特权~"};
        assertEquals(expected.length, rules.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(rules.getChildAt(i), R.id.tv_name));
        }

        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row, which is the layout RGBLuminanceSource takes, so
        // ZXing can decode the drawn code.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The code holds the current base URL followed by download?invited= and the user's invite
        // code.
        assertEquals(AppPrefs.getBaseUrl31100() + "download?invited=AB12CD", url);

        page.findViewById(R.id.tvShare).performClick();
        ExtensionShareDialog dialog = (ExtensionShareDialog) ShadowDialog.getLatestDialog();
        // The share text ends with that same link, the invite code line and the #invited#AB12CD#@#
        // tag.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_content).endsWith(url + " 我的邀请码：AB12CD #invited#AB12CD#@#"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the refresh tap below must show a toast rather than go ahead.
        shadowOf(manager).setActiveNetworkInfo(null);
        page.findViewById(R.id.tvRefresh).performClick();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsListTheInvitedUsers() {
        inviteTwice();
        openPromotion(launch()).getView().findViewById(R.id.tvRecord).performClick();
        // settle returns the activity left on top after the tap.
        Activity records = driver.settle();
        assertTrue(records instanceof ExtensionRecordActivity);
        // The list is found by position as the second child of the content root's first child, so
        // changing the records layout breaks this lookup.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(2, list.getChildCount());
        assertEquals("用户1", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("用户3", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("送3天免广告", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());
    }

    @Test
    public void mineOpensTheUserAgreement() {
        MainSmallVideoActivity shell = launch();
        selectTab(shell, 2);
        ((ViewGroup) shell.getSupportFragmentManager().findFragmentByTag("MineSmallVideoFragment").getView()).getChildAt(0).performClick();
        Activity agreement = driver.settle();
        assertTrue(agreement instanceof AgreementActivity);
        assertEquals(1, agreement.getIntent().getIntExtra("flag", 0));
    }

    @Test
    public void shareScreenHostsThePromotionPage() {
        ExtensionShareActivity screen = Robolectric.setupActivity(ExtensionShareActivity.class);
        // Gives the hosted fragment time to attach before it is looked up in fl_container.
        driver.run(500);
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(page instanceof ExtensionShareFragment);
        // Only the prefix is checked, because this test sets up no invite code.
        assertTrue(text(page.getView(), R.id.tvInviteCode).startsWith("我的邀请码："));
    }

    @Test
    public void tabsAreAddedOnceThenShownOrHiddenAndTheIdExtraPicksTheFirst() {
        // With the permissions already held, no sheet appears, yet ad permission is still stored
        // as 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainSmallVideoActivity shell = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, AppPrefs.getAdPermission());
        FragmentManager manager = shell.getSupportFragmentManager();
        Fragment videos = manager.findFragmentByTag("SmallVideoFragment");
        selectTab(shell, 1);
        selectTab(shell, 2);
        // Switching tabs hides fragments instead of removing them, so tab 0 later returns the very
        // same instance.
        assertTrue(videos.isHidden());
        assertTrue(manager.findFragmentByTag("ExtensionShareFragment").isHidden());
        selectTab(shell, 0);
        assertSame(videos, manager.findFragmentByTag("SmallVideoFragment"));
        assertTrue(videos.isVisible());

        // The extra id 2 makes the mine tab the first one shown, so the short-video fragment is
        // never added and the bar starts white.
        MainSmallVideoActivity mine = Robolectric.buildActivity(MainSmallVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainSmallVideoActivity.class).putExtra("id", 2)).setup().get();
        assertTrue(mine.getSupportFragmentManager().findFragmentByTag("MineSmallVideoFragment").isVisible());
        assertNull(mine.getSupportFragmentManager().findFragmentByTag("SmallVideoFragment"));
        assertEquals(shell.getResources().getColor(R.color.white), barColour(mine));
    }

    @Test
    public void refusingTheSheetOrTheSystemRequestLeavesTheApp() {
        MainSmallVideoActivity shell = launch();
        // Cancelling the sheet leads to the same settings dialog as refusing the system request.
        answerSheet(shell, R.id.tvCancel, false);
        settingsDialogLeaves(shell);

        // The first shell has finished, so a new launch is needed before the second path can be
        // tried.
        shell = launch();
        answerSheet(shell, R.id.tvConfirm, false);
        settingsDialogLeaves(shell);
        // After the system request is refused, ad permission is stored as 0.
        assertEquals(0, AppPrefs.getAdPermission());
    }
}

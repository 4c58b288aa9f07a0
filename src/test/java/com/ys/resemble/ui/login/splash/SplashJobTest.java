/*
 * Exercises the splash screen from the launcher: the device and network checks, the privacy popup
 * and what accept or cancel do, daily housekeeping in AppPrefs, the invite code read from the
 * clipboard, and where navigation ends. Each test presets AppPrefs, the clipboard, Build or
 * connectivity before launch. It then inspects the resulting activity, AppPrefs and the calls
 * recorded in driver.api.sdkInits and driver.api.inviteCodes. privacyPopup finds the consent
 * window among all window roots, since it is not part of the activity's view tree.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash job from the launcher: checks, privacy consent, housekeeping, invite code and
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    /**
     * The popup window holding the privacy policy's buttons, or null.
     */
    private static View privacyPopup() {
        for (View root : AppDriver.windowRoots()) {
            if (root.isAttachedToWindow() && root.findViewById(R.id.tv_sure) != null) {
                return root;
            }
        }
        // Null means no attached window holds tv_sure, which tests use to show the popup never
        // appeared.
        return null;
    }

    private Activity launch() {
        return driver.launch(SplashActivity.class);
    }

    @Test
    public void firstLaunchConfirmsPrivacyAndGoesHome() {
        Activity splash = launch();
        View popup = privacyPopup();
        assertNotNull("privacy popup shown", popup);
        assertFalse(splash.isFinishing());

        popup.findViewById(R.id.tv_sure).performClick();
        Activity next = driver.settle();

        assertTrue(next instanceof SelectorSexActivity);
        assertTrue(splash.isFinishing());
        assertEquals(1, AppPrefs.getPrivacyPolicy());
        // Accepting must do its work exactly once: one SDK initialisation and one invite-code
        // report are recorded.
        assertEquals(1, driver.api.sdkInits.size());
        assertEquals(1, driver.api.inviteCodes.size());
    }

    @Test
    public void laterLaunchSkipsThePopup() {
        AppPrefs.setPrivacyPolicy(1);
        Activity next = launch();
        assertNull(privacyPopup());
        assertTrue(next instanceof SelectorSexActivity);
        // With consent already stored, this launch records no SDK initialisation.
        assertTrue(driver.api.sdkInits.isEmpty());
    }

    @Test
    public void shortVideoConfigEntersTheShellWithoutSdks() {
        // is_small_video "1" in the served config routes to MainSmallVideoActivity, and no SDK
        // initialisation is recorded even after consent.
        driver.api.appConfig.addProperty("is_small_video", "1");
        launch();
        privacyPopup().findViewById(R.id.tv_sure).performClick();
        Activity next = driver.settle();

        assertTrue(next instanceof com.ys.resemble.ui.smallvideo.MainSmallVideoActivity);
        assertEquals("1", AppPrefs.getIsSmallVideo());
        assertEquals(1, AppPrefs.getPrivacyPolicy());
        assertTrue(driver.api.sdkInits.isEmpty());
    }

    @Test
    public void cancelClosesTheSplash() {
        Activity splash = launch();
        privacyPopup().findViewById(R.id.tv_cancel).performClick();
        driver.run(500);
        assertTrue(splash.isFinishing());
        // The chain holds only the splash, so cancelling starts no other screen.
        assertEquals(1, driver.chain.size());
    }

    @Test
    public void inviteCodeIsTheTextBetweenTheMarkers() {
        AppPrefs.setPrivacyPolicy(1);
        // The code is the text between "#invited#" and "#@#", which here gives "AB12" out of
        // "x#invited#AB12#@#y".
        clipboard("see x#invited#AB12#@#y");
        launch();
        assertEquals("AB12", driver.api.inviteCodes.get(0));
    }

    @Test
    public void clipboardWithoutMarkersReportsAnEmptyCode() {
        AppPrefs.setPrivacyPolicy(1);
        clipboard("just text");
        launch();
        // Without the markers a report is still made, and it carries an empty string.
        assertEquals("", driver.api.inviteCodes.get(0));
    }

    private static void clipboard(String text) {
        ClipboardManager manager = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @Test
    public void rootedDeviceClosesTheSplash() {
        // A "test-keys" entry in Build.TAGS makes the splash finish at once, without the popup and
        // without starting another screen.
        ShadowBuild.setTags("release-keys,test-keys");
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        assertNull(privacyPopup());
        assertEquals(1, driver.chain.size());
    }

    @Test
    public void emulatorClosesTheSplash() {
        // With this generic fingerprint the splash likewise finishes before any popup.
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15");
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        assertNull(privacyPopup());
    }

    @Test
    public void noNetworkShowsTheNetworkDialogAndItsButtonClosesTheApp() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows a dialog instead of the popup, and the dialog's
        // positive button finishes the splash.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNull(privacyPopup());

        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.run(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newDayResetsTheDailyCounters() {
        AppPrefs.setPrivacyPolicy(1);
        // A stored day of 2000-01-01 differs from today, so the launch resets both daily counters
        // to 0 and stores today's date as yyyy-MM-dd.
        AppPrefs.setDayTime("2000-01-01");
        AppPrefs.setAdMyDownloadNum(3);
        AppPrefs.setPlayViewNum(4);
        launch();
        assertEquals(0, AppPrefs.getAdMyDownloadNum());
        assertEquals(0, AppPrefs.getPlayViewNum());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), AppPrefs.getDayTime());
    }

    @Test
    public void sameDayKeepsTheDailyCounters() {
        AppPrefs.setPrivacyPolicy(1);
        // Storing today's date in the same format counts as the same day, so the counter stays at
        // 3.
        AppPrefs.setDayTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        AppPrefs.setAdMyDownloadNum(3);
        launch();
        assertEquals(3, AppPrefs.getAdMyDownloadNum());
    }

    @Test
    public void absenceOfMoreThanSevenDaysOpensAllUrls() {
        AppPrefs.setPrivacyPolicy(1);
        // A last login 8 days back (8 × 86,400,000 ms) is more than seven days ago, so AllUrlSet
        // becomes 1.
        AppPrefs.setDayNoLogin(System.currentTimeMillis() - 8L * 86400000L);
        launch();
        assertEquals(1, AppPrefs.getAllUrlSet());
    }

    @Test
    public void absenceOfLessThanSevenDaysKeepsUrlsClosed() {
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setAllUrlSet(1);
        // One day back is under seven, so the launch turns AllUrlSet from 1 back to 0.
        AppPrefs.setDayNoLogin(System.currentTimeMillis() - 86400000L);
        launch();
        assertEquals(0, AppPrefs.getAllUrlSet());
    }

    @Test
    public void shareStateTurnsOnADayAfterCreation() {
        AppPrefs.setPrivacyPolicy(1);
        // A creation time long past turns ShareState on, while the next test shows that a creation
        // time of now leaves it at 0.
        AppPrefs.setCreateTime("2000-01-01 00:00:00");
        launch();
        assertEquals(1, AppPrefs.getShareState());
    }

    @Test
    public void shareStateStaysOffOnTheDayOfCreation() {
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        launch();
        assertEquals(0, AppPrefs.getShareState());
    }
}

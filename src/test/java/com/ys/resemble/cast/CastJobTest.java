/*
 * Drives casting end to end. The app is launched and video 2's detail screen is opened. Its cast
 * button shows a dialog whose list fills with the UPnP renderers announced on the local network.
 * setUp marks the network as WiFi and allows overlays for the cast float. It also creates
 * ClingUpnpService and SystemService, registering their binders so the app's bind calls reach
 * those instances, and starts a renderer named 客厅电视. The tests pick list rows, then check the
 * renderer's transport and control values and subscriber counts, the toasts, and whether the float
 * window is attached. tearDown stops the renderer, destroys the Cling service and stops the API
 * server.
 */
package com.ys.resemble.cast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.androidupnp.service.ClingUpnpService;
import com.ys.resemble.androidupnp.service.SystemService;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import standin.dlna.Renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Casting from the video detail screen to a stand-in renderer on WiFi: the device list, the pick
 * and the cast, the UPnP services and the cast float.
 */
@RunWith(RobolectricTestRunner.class)
public class CastJobTest {

    private AppDriver driver;
    private Renderer tv;
    private ServiceController<ClingUpnpService> cling;
    private ServiceController<SystemService> system;
    private VideoPlayDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppPrefs.setPrivacyPolicy(1);
        // The user is marked as updated both in preferences and in the server's user record, so
        // local state and server answers agree.
        AppPrefs.setIsUpdateUser(1);
        driver.api.user().addProperty("is_update_user", 1);
        network(ConnectivityManager.TYPE_WIFI);
        // Lets the app add overlay windows, which the cast float is.
        ShadowSettings.setCanDrawOverlays(true);
        cling = service(ClingUpnpService.class);
        system = service(SystemService.class);
        tv = new Renderer("客厅电视");
        tv.start();
    }

    @After
    public void tearDown() {
        tv.stop();
        cling.destroy();
        driver.api.stop();
    }

    /**
     * Has the system create the service and hand its binder to whoever binds it.
     */
    private <T extends Service> ServiceController<T> service(Class<T> type) {
        ServiceController<T> controller = Robolectric.buildService(type).create();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        // The created service's onBind result is registered for this intent, so any bindService
        // for the component connects to the very instance the test holds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), controller.get().onBind(intent));
        return controller;
    }

    /**
     * The active network of the type; a negative type is none.
     */
    private void network(int type) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network means no connection at all. Otherwise the network is connected and
        // available with the given type, for example TYPE_WIFI in setUp or TYPE_MOBILE for the
        // off-WiFi path.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Launches the app, opens video 2's detail and taps cast.
     */
    private ListView open() {
        Activity home = driver.launch(SplashActivity.class);
        home.startActivity(new Intent(home, VideoPlayDetailActivity.class).putExtra("id", 2));
        // The started detail screen is kept in a field, because tapCast and playing read it later.
        detail = (VideoPlayDetailActivity) driver.settle();
        return tapCast();
    }

    private ListView tapCast() {
        detail.findViewById(R.id.tv_cast).performClick();
        // Running the looper for 100 ms lets the dialog show before its list is looked up.
        driver.run(100);
        return dialog().findViewById(R.id.rv_list);
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private void pick(ListView list) {
        // Clicks the first row without a view. The app's item listener handles the pick, and the
        // run afterwards lets the cast calls finish.
        list.performItemClick(null, 0, 0);
        driver.run(100);
    }

    private String name(ListView list, int position) {
        // Builds a new row view from the adapter instead of reading a visible child, so the name
        // can be read even before the list is laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.textview)).getText().toString();
    }

    private String playing() {
        // The URL loaded in the detail screen's player, which is compared with the URI the
        // renderer was given.
        return ((VideoPlayerView) detail.findViewById(R.id.video_player)).getPlayUrl();
    }

    /**
     * The cast float's window, null while it is not shown.
     */
    private View castFloat() {
        // Pending work runs first, so a float that the last action showed or removed is reflected.
        driver.run(100);
        for (View root : AppDriver.windowRoots()) {
            // Only attached roots count, so a removed float returns null even if its view is still
            // listed.
            if (root.isAttachedToWindow() && root.findViewById(R.id.tv_exit) != null) {
                return root;
            }
        }
        return null;
    }

    @Test
    public void theListShowsRenderersAsTheyComeAndGo() {
        ListView list = open();
        assertEquals(1, list.getCount());
        assertEquals("客厅电视", name(list, 0));
        Renderer bedroom = new Renderer("卧室电视");
        bedroom.start();
        // Announcements reach the list without any run step. The second renderer appears at
        // position 1, and stopping both renderers empties the list and shows the empty view.
        assertEquals("卧室电视", name(list, 1));
        bedroom.stop();
        tv.stop();
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void aPickedRendererPlaysTheEpisodeAndFollowsTheNextOne() {
        pick(open());
        // Picking the row connects to that renderer and sends the player's current URL. It starts
        // playback, toasts 投屏成功 and closes the dialog.
        assertEquals(tv.device, UpnpServiceManager.getInstance().getSelectedDevice().getDevice());
        assertEquals(playing(), tv.transport.values.get("AVTransportURI"));
        assertEquals("PLAYING", tv.transport.values.get("TransportState"));
        assertEquals("投屏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());

        RecyclerView episodes = detail.findViewById(R.id.rv_tv);
        // Adapter position 2 is the third episode, so the player and the renderer both move to a
        // URL ending in /3.m3u8.
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(playing().endsWith("/3.m3u8"));
        assertEquals(playing(), tv.transport.values.get("AVTransportURI"));
        // A volume change made on the renderer's control service reaches the app through its
        // subscription and is shown as a toast.
        tv.control.invoke("SetVolume", "30");
        assertEquals("电视音量 30", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castingBindsBothServicesAndSystemServiceEndsTheTransportSubscription() {
        pick(open());
        // The manager holds the same service instance the test created, which shows the bind went
        // through the registered binder.
        assertSame(cling.get(), UpnpServiceManager.getInstance().getUpnpService());
        assertTrue(ConfigManager.getInstance().isEnabled());
        assertEquals(1, tv.transport.subscribers.size());
        // Destroying SystemService ends the transport subscription but leaves the control
        // subscription in place.
        system.destroy();
        assertEquals(0, tv.transport.subscribers.size());
        assertEquals(1, tv.control.subscribers.size());
    }

    @Test
    public void theCastFloatStopsTheCastAndShowsAgainWithTheNext() {
        pick(open());
        // The float's exit button stops playback on the renderer and removes the float. Casting
        // again brings the float back and resumes PLAYING.
        castFloat().findViewById(R.id.tv_exit).performClick();
        assertEquals("STOPPED", tv.transport.values.get("TransportState"));
        assertNull(castFloat());
        pick(tapCast());
        assertNotNull(castFloat());
        assertEquals("PLAYING", tv.transport.values.get("TransportState"));
    }

    @Test
    public void offWifiOrWithoutANetworkTheListAsksForWifiAndCastsNothing() {
        ListView list = open();
        // The dialog stays open while the network switches to mobile, so the pick is refused with
        // the same-WiFi toast.
        network(ConnectivityManager.TYPE_MOBILE);
        pick(list);
        assertEquals("请确定设备和电视处于同一WIFI下", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.tv_Cancel).performClick();

        network(-1);
        // Cleared so that the toast checked below can only come from this second attempt.
        ShadowToast.reset();
        list = tapCast();
        // With no network at all, the reopened list shows its empty view with the loading view
        // hidden. A pick is still refused, and NO_MEDIA_PRESENT shows that nothing was ever sent
        // to the TV.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.ll_loading).getVisibility());
        pick(list);
        assertEquals("请确定设备和电视处于同一WIFI下", ShadowToast.getTextOfLatestToast());
        assertEquals("NO_MEDIA_PRESENT", tv.transport.values.get("TransportState"));
    }

    @Test
    public void aRendererIsListedOnceWhenItAnnouncesAgainOrTheListReopens() {
        ListView list = open();
        // Starting the same renderer again announces it a second time. The list still counts 1,
        // both while the dialog is open and after it is closed and reopened.
        tv.start();
        assertEquals(1, list.getCount());
        dialog().findViewById(R.id.tv_Cancel).performClick();
        list = tapCast();
        tv.start();
        assertEquals(1, list.getCount());
    }

    @Test
    public void castingAgainReplacesBothSubscriptionsAndStopEndsBoth() {
        pick(open());
        pick(tapCast());
        // A second cast replaces the earlier subscriptions instead of adding to them, so each
        // service still has exactly one subscriber.
        assertEquals(1, tv.transport.subscribers.size());
        assertEquals(1, tv.control.subscribers.size());
        castFloat().findViewById(R.id.tv_exit).performClick();
        assertEquals(0, tv.transport.subscribers.size());
        assertEquals(0, tv.control.subscribers.size());
        // Stopping from the float ends both subscriptions and turns ConfigManager off.
        assertFalse(ConfigManager.getInstance().isEnabled());
    }
}

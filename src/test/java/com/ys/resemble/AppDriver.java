/*
 * Drives the whole app inside one Robolectric test. The constructor starts the local API and crash
 * servers, points the app's base, error and report URLs at them, and resets process-wide statics.
 * launch starts the launcher activity, and settle then alternates between running the main looper
 * and starting whatever activity the app asked for. Each started activity is appended to chain,
 * and a PNG of the screen being left can be saved. Entries are never removed, so the last one is
 * always the current activity.
 */
package com.ys.resemble;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.valdanor.report.ReportConfig;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AppDatabase;
import com.ys.resemble.util.ApiFallbackRetry;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.ScoreFormatter;
import com.ys.resemble.widgets.cachemanager.CacheClientFactory;
import com.ys.resemble.widgets.cachemanager.CacheManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import standin.api.ApiServer;
import standin.crash.CrashServer;
import standin.download.DownloadEngine;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the phone would under Robolectric: the API and crash-report stand-ins on
 * loopback with the app's settings pointed at them, the launcher activity, every activity the
 * app starts after it, and the main looper in between.
 */
public class AppDriver {

    /**
     * Its start() result becomes the app's base URL, so every request the app makes goes to it.
     */
    public final ApiServer api = new ApiServer();
    public final CrashServer crash = new CrashServer();
    /**
     * The local download engine the app started.
     */
    public final DownloadEngine engine = DownloadEngine.running();
    /**
     * Every activity started, in order; current() returns the last entry, and save numbers each
     * screen by its index here.
     */
    public final List<Activity> chain = new ArrayList<>();
    /**
     * Where each screen is saved as a PNG just before the app leaves it; null saves none.
     */
    public File screens;

    public AppDriver() throws IOException {
        AppPrefs.setBaseUrl31100(api.start());
        // The Retrofit domain and error URL are read back from AppPrefs rather than taken from
        // start(), so they carry whatever form AppPrefs stored.
        RetrofitUrlManager.getInstance().setGlobalDomain(AppPrefs.getBaseUrl31100());
        ApiFallbackRetry.errorDomainUrl = AppPrefs.getBaseUrl31100() + "common/error.png";
        ReportConfig.getInstance().setServerUrl(crash.start());
        freshProcess();
    }

    /**
     * A test's app is a fresh process, but Robolectric keeps the statics of the last test's: the
     * process-wide values start empty, and the repository and the cache client are built anew
     * for this test's server and folders.
     */
    public static void freshProcess() {
        AppApplication.netBroadcastReceiver = null;
        AppApplication.inviteCode = null;
        AppApplication.adConfig = null;
        AppApplication.apiConfList = new ArrayList<>();
        clear(AppRepositoryProvider.class, "repository", null);
        clear(CacheManager.class, "instance", null);
        // client is an instance field, so it is cleared on the existing factory object rather than
        // statically.
        clear(CacheClientFactory.class, "client", CacheClientFactory.getInstance());
        clear(com.ys.resemble.androidupnp.service.manager.UpnpServiceManager.class, "instance", null);
        clear(com.ys.resemble.cast.ConfigManager.class, "instance", null);
        clear(com.ys.resemble.util.floatUtil.FloatUtil.class, "floatView", null);
        ReflectionHelpers.setStaticField(ScoreFormatter.class, "lastClickTime", -500L);
        // Closed before the reference is dropped, so the previous test's connection is not left
        // open.
        AppDatabase.getInstance().close();
        clear(AppDatabase.class, "instance", null);
    }

    /**
     * Sets one field to null by reflection, whatever its access. instance is null for a static
     * field and the owning object for an instance field. A missing field fails the test at once
     * with IllegalStateException.
     */
    private static void clear(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(instance, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity as the launcher does and runs the app until it settles.
     */
    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        start(intent);
        return settle();
    }

    private void start(Intent intent) {
        // buildActivity only creates the activity. It is added to chain before setup runs onCreate
        // through onResume, so anything the app starts during setup is queued after it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        chain.add(controller.get());
        controller.setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper and the app's background requests run, starting each activity the
     * app asks for, until nothing is started for 5 s of app time. Returns the last activity.
     */
    public Activity settle() {
        // Counts 100 ms rounds in a row with no new activity; 50 such rounds make the 5 s of app
        // time.
        int quiet = 0;
        while (quiet < 50) {
            run(100);
            // Each started intent is consumed when read, so the same one is never started twice.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as implicit ones aimed at other apps, are dropped
            // and count as quiet rounds.
            if (next != null && next.getComponent() != null) {
                save(current());
                start(next);
                // Any new activity restarts the 5 s wait, so a chain of redirects is followed to
                // its end.
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return current();
    }

    /**
     * Runs the main looper for the given app time, giving background requests real time to land.
     */
    public void run(long millis) {
        // Runs in 50 ms steps, each after a 5 ms real sleep: run(100) is two steps and 10 ms of
        // wall time, so app time moves ten times faster than real time.
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Saves the activity's screen as screens/N-Name.png, N its place in the chain.
     */
    public void save(Activity activity) {
        if (screens != null) {
            try {
                // For the third entry in chain, of a class named Player, the file is
                // screens/3-Player.png; an activity not in chain gets 0.
                screenshot(activity, new File(screens, (chain.indexOf(activity) + 1) + "-" + activity.getClass().getSimpleName() + ".png"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Activity current() {
        return chain.get(chain.size() - 1);
    }

    /**
     * Draws the activity's window and every window shown over it (popups, dialogs) into a PNG.
     */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // At least 1×1, because createBitmap rejects a zero size, which a window not yet laid out
        // would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windowRoots()) {
            // A root is drawn if it is the activity's own window, or if its context is the
            // activity or wraps it, as the themed contexts of dialogs do.
            if (root == decor || root.getContext() == activity || isOver(root, activity)) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                // A smaller window reported at 0,0 is centred over the decor: a 600×400 dialog on
                // a 1080×1920 screen is drawn at 240,760.
                if (root != decor && at[0] == 0 && at[1] == 0 && root.getWidth() < decor.getWidth()) {
                    at[0] = (decor.getWidth() - root.getWidth()) / 2;
                    at[1] = (decor.getHeight() - root.getHeight()) / 2;
                }
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean isOver(View root, Activity activity) {
        android.content.Context context = root.getContext();
        // Unwraps ContextWrapper layers down to the base; an activity is itself a ContextWrapper,
        // so it is met on the way down.
        while (context instanceof android.content.ContextWrapper) {
            if (context == activity) {
                return true;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return false;
    }

    /**
     * The root views of the process's windows, oldest first.
     */
    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() {
        try {
            // WindowManagerGlobal and its mViews field are not public API, so both are reached by
            // reflection, and any change in them fails here with IllegalStateException.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

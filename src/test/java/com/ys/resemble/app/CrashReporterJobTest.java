/*
 * Tests crash reporting, ad metric tracking and API domain fallback in an app that has first been
 * launched through the splash screen. Each test builds a new driver with the privacy setting
 * stored, and tearDown stops both the API server and the crash server. The assertions read the
 * reports and tracks that the crash server received. Crash work runs on the crash plugin's handler
 * thread, so the tests queue a latch behind that work and wait for it before checking what
 * arrived.
 */
package com.ys.resemble.app;

import com.google.gson.JsonObject;
import com.ys.resemble.AppDriver;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.ApiFallbackRetry;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.crash.plugin.CrashPlugin;
import app.metrics.RenderMetrics;
import app.metrics.ReportManager;
import crash.upload.util.CrashFiles;
import me.goldze.mvvmhabit.http.BaseResponse;
import standin.api.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The crash reporter, the ad metrics and the API fallback, as the running app uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Stored before any test launches the app, so every launch sees the same privacy setting.
        AppPrefs.setPrivacyPolicy(1);
    }

    @After
    public void tearDown() {
        driver.api.stop();
        driver.crash.stop();
    }

    /**
     * Waits until the crash plugin's thread has run what was posted to it before.
     */
    private static void awaitCrashThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The handler runs posted tasks in order, so the countdown fires only after everything
        // posted earlier has run. The 20 second limit turns a stuck thread into a failed assertion
        // instead of a hang.
        CrashPlugin.getInstance().getHandler().post(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private static JsonObject session(JsonObject report) {
        // Reports nest their source and exception name under content.sessionInfo, so each
        // assertion below reads from this object.
        return report.getAsJsonObject("content").getAsJsonObject("sessionInfo");
    }

    @Test
    public void handledExceptionIsSentOnceWithinTheInterval() throws Exception {
        driver.launch(SplashActivity.class);
        RuntimeException e = new RuntimeException("handled");
        CrashPlugin.getInstance().logHandledThrowable(e);
        awaitCrashThread();
        CrashPlugin.getInstance().logHandledThrowable(e);
        awaitCrashThread();
        // The same exception was logged twice within the interval, so exactly one report must have
        // been sent.
        assertEquals(1, driver.crash.reports.size());
        JsonObject report = driver.crash.reports.get(0);
        assertEquals("JAVA_CRASH", report.get("type").getAsString());
        assertEquals("handled", session(report).get("source").getAsString());
        assertEquals("java.lang.RuntimeException", session(report).get("exceptionName").getAsString());
    }

    @Test
    public void uncaughtCrashIsSavedAndSentOnTheNextStart() throws Exception {
        driver.launch(SplashActivity.class);
        // stands for the system's handler (it ends the process), set before the app installs its own
        List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        // install is called after the handler above is set, so the crash is handed on to that
        // handler once the app has dealt with it.
        AppCrashHandler.install();
        awaitCrashThread();
        IllegalStateException crash = new IllegalStateException("uncaught");
        // Calling the installed default handler directly plays the thread dying. The crash is
        // passed to the earlier handler and written as one file under the crash report directory,
        // and nothing is sent yet.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(Collections.singletonList(crash), handedOn);
        File[] saved = CrashFiles.getCrashReportDir(RuntimeEnvironment.getApplication()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(driver.crash.reports.isEmpty());

        AppCrashHandler.install(); // the next start
        awaitCrashThread();
        // The second install finds the saved file and sends it as one report with source
        // "uncaught". It then deletes the file.
        assertEquals(1, driver.crash.reports.size());
        assertEquals("uncaught", session(driver.crash.reports.get(0)).get("source").getAsString());
        assertFalse(saved[0].exists());
    }

    @Test
    public void renderMetricsReportArrives() {
        driver.launch(SplashActivity.class);
        ReportManager.getInstance().report("render", "imp-7", new RenderMetrics().setIsLandingPageLoad(1).setLandingPageLoadTime(320));
        List<Map<String, String>> tracks = driver.crash.tracks;
        // Tracks arrive asynchronously. The loop runs the driver 100 ms at a time, at most 100
        // times, and stops once the first track has landed. If none arrives, tracks.get(0) fails.
        for (int i = 0; i < 100 && tracks.isEmpty(); i++) {
            driver.run(100);
        }
        assertEquals("render", tracks.get(0).get("event_type"));
        assertEquals("imp-7", tracks.get(0).get("imp_id"));
        assertEquals("320", tracks.get(0).get("landing_page_load_time"));
        // The reporter fills log_id with a 32-character value of its own for each track.
        assertEquals(32, tracks.get(0).get("log_id").length());
    }

    @Test
    public void apiGoingAwayRotatesToTheNextDomain() throws Exception {
        ApiServer spare = new ApiServer();
        String spareUrl = spare.start();
        JsonObject conf = new JsonObject();
        conf.addProperty("api", spareUrl);
        conf.addProperty("is_open", 1);
        // The spare server is added to api_conf before launch, so the app learns its URL from the
        // config it loads at start.
        driver.api.appConfig.getAsJsonArray("api_conf").add(conf);
        driver.launch(SplashActivity.class);

        driver.api.stop();
        // With the main server stopped, the call fails, and ApiFallbackRetry retries against the
        // next configured domain. That domain becomes the stored base URL. The spare's own config
        // has an empty api_conf, which shows that the spare gave the answer.
        BaseResponse<AdInfoEntry> config = AppRepositoryProvider.getRepository().getAppConfig()
                .retryWhen(new ApiFallbackRetry()).blockingGet();
        assertEquals(spareUrl, AppPrefs.getBaseUrl31100());
        assertTrue("answered by the spare", config.getResult().getApi_conf().isEmpty());
        spare.stop();
    }
}

/*
 * Tests the crash report path under Robolectric. A handled exception is built into a bean and then
 * into a JSON report whose sections are checked. A report is written to the report folder and read
 * back. The folder falls back to internal files when there is no external storage. Every report
 * comes from the test itself.
 */
package com.valdanor.crash;

import android.app.Application;
import android.content.ContextWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.crash.plugin.CrashPlugin;
import app.util.DeviceUtil;
import crash.upload.util.CrashFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The report JSON, and its file saved and loaded back.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashProcessorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void reportJsonHasItsParts() throws Exception {
        Throwable e = new IllegalArgumentException("bad");
        // The current thread is passed as the crashing thread, so the first stack frame checked
        // below belongs to this test method.
        ExceptionBean bean = CrashProcessor.buildExceptionBean(e, Thread.currentThread(), null);
        JSONObject json = CrashProcessor.buildCrashJson("handled", bean, e);
        assertEquals("JAVA_CRASH", json.getString("type"));
        JSONObject content = json.getJSONObject("content");
        assertEquals(32, content.getString("crashId").length());
        JSONObject base = content.getJSONObject("crashInfoBase");
        assertEquals("xslc", base.getString("appId"));
        // The stack hash must be the MD5 of the bean's own stack text.
        assertEquals(DeviceUtil.md5(bean.getCrashStacks()), base.getJSONObject("extras").getString("crashStackMd5"));
        assertEquals("ANDROID", content.getJSONObject("deviceInfo").getString("platform"));
        assertEquals("bad", content.getJSONObject("sessionInfo").getString("exceptionInfo"));
        JSONObject crashThread = content.getJSONArray("threadStacks").getJSONObject(0);
        assertTrue(crashThread.getBoolean("crashThread"));
        assertTrue(crashThread.getJSONArray("frames").getJSONObject(0).getString("frame").startsWith(getClass().getName()));
    }

    @Test
    public void savedReportLoadsBackWithItsReportTime() throws Exception {
        JSONObject json = new JSONObject().put("type", "JAVA_CRASH")
                .put("content", new JSONObject().put("crashInfoBase", new JSONObject().put("appId", "xslc")));
        // Id "abc" and time 123 must give a file named abc_123 with the report extension, inside
        // the report folder.
        File file = new File(CrashProcessor.saveJsonToFile(json, "abc", 123));
        assertEquals(new File(CrashFiles.getCrashReportDir(app), "abc_123.pddcrash"), file);
        JSONObject base = CrashProcessor.loadCrashJson(file).getJSONObject("content").getJSONObject("crashInfoBase");
        assertEquals("xslc", base.getString("appId"));
        // reportTime is absent from the JSON passed in, so saving or loading adds it: the plugin's
        // init time in ms divided by 1000.
        assertEquals(CrashPlugin.getInitTime() / 1000, base.getLong("reportTime"));
    }

    @Test
    public void reportFolderFallsBackToInternalFilesWithoutExternalStorage() {
        // A wrapper whose external files dir is null, as when external storage is unavailable.
        ContextWrapper noExternal = new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        assertEquals(new File(app.getFilesDir(), "papm/pdd_crash_report"), CrashFiles.getCrashReportDir(noExternal));
    }
}

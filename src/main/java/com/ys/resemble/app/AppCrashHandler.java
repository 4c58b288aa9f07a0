/*
 * Chains into the default uncaught-exception handler. On a crash it builds the report JSON through
 * CrashProcessor, stores it under a fresh id with the current time, then defers to the prior
 * handler. At install it queues an upload of stored reports on CrashPlugin's handler thread.
 */
package com.ys.resemble.app;

import com.valdanor.crash.CrashProcessor;
import com.valdanor.crash.ExceptionBean;

import org.json.JSONObject;

import java.io.File;

import app.callback.UploadCallback;
import app.callback.HostEnvironment;
import app.crash.plugin.CrashPlugin;
import app.log.AppState;
import app.log.LogFacade;
import app.upload.ReportUploader;
import app.util.UuidUtils;
import crash.upload.util.CrashFiles;

/**
 * The app's uncaught-exception handler: it saves the crash as a report file in CrashFiles' folder,
 * then hands it on to the handler it replaced, which ends the process. The next start uploads
 * the saved reports.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler that was in place at install time, possibly null.
     */
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /**
     * Installs the handler, once per process, and has the crash plugin's thread upload the
     * reports earlier runs saved.
     */
    public static void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping an existing AppCrashHandler keeps a second install from chaining the handler
        // into itself and saving each crash twice.
        if (!(current instanceof AppCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(current));
        }
        // The upload is queued on every call, even when the handler was already in place.
        CrashPlugin.getInstance().getHandler().post(AppCrashHandler::uploadSaved);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            ExceptionBean bean = CrashProcessor.buildExceptionBean(e, thread, CrashPlugin.getInstance().getExtraInfoProviders());
            JSONObject json = CrashProcessor.buildCrashJson("uncaught", bean, e);
            if (json != null) {
                CrashProcessor.saveJsonToFile(json, UuidUtils.generateUuid(), System.currentTimeMillis());
            }
        } catch (Throwable t) {
            LogFacade.error(CrashProcessor.TAG, "crash not saved", t);
        }
        // With no earlier handler, nothing more runs here after saving.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    /**
     * Uploads each saved report and deletes it once the server took it; an unreadable one is
     * deleted, one that failed to upload is kept for the next start.
     */
    static void uploadSaved() {
        HostEnvironment host = AppState.getInstance().getHost();
        File[] files = CrashFiles.getCrashReportDir(AppState.getInstance().getApplication()).listFiles((dir, name) -> name.endsWith(".pddcrash"));
        for (final File file : files) {
            JSONObject json = CrashProcessor.loadCrashJson(file);
            if (json == null) {
                file.delete();
                continue;
            }
            // uploadReport blocks, so the files are sent one after another on this thread. Each
            // callback captures its file, so only a confirmed upload deletes it.
            ReportUploader.uploadReport(json, new UploadCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogFacade.info(CrashProcessor.TAG, "saved crash not uploaded: " + code + " " + msg);
                }

                @Override
                public void onComplete() {
                    file.delete();
                }
            }, host.isPersonalized(), host.isOverseas());
        }
    }
}

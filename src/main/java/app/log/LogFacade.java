/*
 * Forwards tagged log lines at four levels to the host kept in AppState, with a throwable for warn
 * and error.
 */
package app.log;

import app.callback.HostEnvironment;

/**
 * Every method does nothing until AppState has a host; earlier messages are dropped, not
 * buffered.
 */
public class LogFacade {

    public static void info(String tag, String log) {
        // The host is looked up on every call, so logging starts working as soon as AppState.init
        // sets one, with no other wiring.
        HostEnvironment logger = AppState.getInstance().getHost();
        if (logger != null) {
            logger.logInfo(tag, log);
        }
    }

    public static void debug(String tag, String log) {
        HostEnvironment logger = AppState.getInstance().getHost();
        if (logger != null) {
            logger.logDebug(tag, log);
        }
    }

    public static void warn(String tag, String log, Throwable throwable) {
        HostEnvironment logger = AppState.getInstance().getHost();
        if (logger != null) {
            logger.logWarning(tag, log, throwable);
        }
    }

    public static void error(String tag, String log, Throwable throwable) {
        HostEnvironment logger = AppState.getInstance().getHost();
        if (logger != null) {
            logger.logError(tag, log, throwable);
        }
    }

}

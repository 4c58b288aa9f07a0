/*
 * Static warn and info logging hooks that take a tag and a message.
 */
package app.util;

public class ReportLogger {

    public static void warn(String tag, String log) {
    }

    public static void info(String tag, String log) {
    }

}

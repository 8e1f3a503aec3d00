// Stand-in for Timber's static logging calls and Play Core's tagged Logger (renamed): each hands its line on to LogTrees.root with its priority.
package unnamed;

import android.util.Log;

public final class Logger {
    /** The tag of this instance's lines. */
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted message as an error under this instance's tag. */
    public void error(String format, Object... args) {
        LogTrees.root.log(Log.ERROR, tag, args.length == 0 ? format : String.format(java.util.Locale.US, format, args), null);
    }

    public static void d(String tag, String message) {
        LogTrees.root.log(Log.DEBUG, tag, message, null);
    }

    public static void log(String tag, String message) {
        LogTrees.root.log(Log.DEBUG, tag, message, null);
    }

    public static void log(String tag, Throwable t, String message) {
        LogTrees.root.log(Log.DEBUG, tag, message, t);
    }

    public static void info(String tag, String message) {
        LogTrees.root.log(Log.INFO, tag, message, null);
    }

    public static void logWarning(String tag, Throwable t, String message) {
        LogTrees.root.log(Log.WARN, tag, message, t);
    }

    public static void error(String tag, Throwable t, String message) {
        LogTrees.root.log(Log.ERROR, tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        LogTrees.root.log(Log.ERROR, tag, message, t);
    }

    public static void logError(String tag, String message, Throwable t) {
        LogTrees.root.log(Log.ERROR, tag, message, t);
    }

    public static void logException(String tag, Throwable t, String message) {
        LogTrees.root.log(Log.ERROR, tag, message, t);
    }
}

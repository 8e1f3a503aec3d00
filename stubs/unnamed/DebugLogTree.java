// Stand-in for Timber's DebugTree (renamed): writes each line to android.util.Log, with the stack trace of its throwable.
package unnamed;

import android.util.Log;

public class DebugLogTree extends LogTrees.Tree {
    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        String text = message == null ? "" : message;
        if (t != null) {
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
        }
        // Log drops what passes its line limit, so long messages are written in pieces.
        for (int start = 0; start < text.length() || start == 0; start += MAX_LOG_LENGTH) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_LOG_LENGTH)));
            if (text.isEmpty()) {
                break;
            }
        }
    }
}

/*
 * Keeps string-keyed tags and a set of Closeables. setTagIfAbsent stores only the first value for
 * a key, and it closes the returned value at once if the store is already cleared.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModelStore {

    public final Map<String, Object> bagOfTags = new HashMap<>();
    public final Set<Closeable> closeables = new LinkedHashSet<>();
    public volatile boolean isCleared = false;

    public void clear() {
    }

    public static void closeQuietly(Object closeable) {
        // Non-Closeable values are ignored; an IOException from close is rethrown unchecked.
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public <T> T setTagIfAbsent(String key, T newValue) {
        Object previous;
        // The lock makes the check and the put one step, so two callers using the same key get the
        // same stored value.
        synchronized (bagOfTags) {
            previous = bagOfTags.get(key);
            if (previous == null) {
                bagOfTags.put(key, newValue);
            }
        }
        T result = previous == null ? newValue : (T) previous;
        if (isCleared) {
            closeQuietly(result);
        }
        return result;
    }
}

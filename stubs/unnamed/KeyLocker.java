// Stand-in for Glide's disk cache write locker (DiskCacheWriteLocker): one lock per key, counted.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyLocker {
    private static final class WriteLock {
        final ReentrantLock lock = new ReentrantLock();
        int interestedThreads;
    }

    private final Map<String, WriteLock> locks = new HashMap<>();

    public void acquire(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = locks.get(safeKey);
            if (writeLock == null) {
                // A new lock is made each time here, where Glide takes one from a small pool of
                // released locks.
                writeLock = new WriteLock();
                locks.put(safeKey, writeLock);
            }
            writeLock.interestedThreads++;
        }
        writeLock.lock.lock();
    }

    public void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = locks.get(safeKey);
            writeLock.interestedThreads--;
            if (writeLock.interestedThreads == 0) {
                locks.remove(safeKey);
            }
        }
        writeLock.lock.unlock();
    }
}

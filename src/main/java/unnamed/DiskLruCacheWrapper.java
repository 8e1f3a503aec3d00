package unnamed;

import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class DiskLruCacheWrapper implements DiskCache {

  public final File directory;
  public final long maxSize;

  public final KeyLocker keyLocker = new KeyLocker();
  public final SafeKeyGenerator safeKeyGenerator;
  public DiskLruCache diskLruCache;

  /**
   * Constructor for {@code DiskLruCacheWrapper}.
   *
   * @param directory the directory to use for the cache
   * @param maxSize the maximum size for the cache in bytes
   */
  @Deprecated
  public DiskLruCacheWrapper(File directory, long maxSize) {
    this.directory = directory;
    this.maxSize = maxSize;
    this.safeKeyGenerator = new SafeKeyGenerator();
  }

  @Override
  public File get(CacheKey key) {
    // Returns null when the key is absent or when the cache cannot be read; an IOException is
    // swallowed.
    File result = null;
    String safeKey = safeKeyGenerator.getSafeKey(key);
    if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
      Objects.toString(key);
    }
    try {
      // It is possible that the there will be a put in between these two gets. If so that shouldn't
      // be a problem because we will always put the same value.
      DiskLruCache diskCache = getDiskCache();
      DiskLruCache.Value value = diskCache.get(safeKey);
      if (value != null) {
        result = value.getFile(0);
      }
    } catch (IOException e) {
    }
    return result;
  }

  @Override
  public void put(CacheKey key, DiskCache.Writer writer) {
    String safeKey = safeKeyGenerator.getSafeKey(key);
    // The lock must be released on every path, including the early return below, which is why the
    // release sits in the outer finally.
    keyLocker.acquire(safeKey);
    try {
      if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
          Objects.toString(key);
      }
      try {
        // We assume we only need to put once, so if data was written while we were trying to get
        // it, do nothing.
        DiskLruCache diskCache = getDiskCache();
        DiskLruCache.Value current = diskCache.get(safeKey);
        if (current != null) {
          return;
        }
        DiskLruCache.Editor editor = diskCache.edit(safeKey);
        if (editor == null) {
          // DiskLruCache returns no editor while another edit on the same key is still open.
          throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
        }
        try {
          File file = editor.getFile(0);
          DataHolder dataHolder = (DataHolder) writer;
          // Commits only when the writer reports success. Otherwise abortUnlessCommitted discards
          // the partial file.
          if (dataHolder.factory.writeStreamToFile(dataHolder.value, file, dataHolder.scope)) {
            editor.commit();
          }
        } finally {
          editor.abortUnlessCommitted();
        }
      } catch (IOException e) {
      }
    } finally {
      keyLocker.release(safeKey);
    }
  }

  /**
   * Opens the cache lazily on first use, with app version 1, one value per entry and a maxSize
   * byte cap. The method is synchronized, so racing first calls still open it only once.
   */
  public final synchronized DiskLruCache getDiskCache() throws IOException {
    if (diskLruCache == null) {
      diskLruCache = DiskLruCache.open(directory, 1, 1, maxSize);
    }
    return diskLruCache;
  }
}

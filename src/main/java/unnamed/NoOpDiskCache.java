/*
 * A disk cache that stores nothing: get always returns null and put discards the writer.
 */
package unnamed;

import java.io.File;

public class NoOpDiskCache implements DiskCache {

  public NoOpDiskCache() {}

  @Override
  public File get(CacheKey key) {
    return null;
  }

  @Override
  public void put(CacheKey key, DiskCache.Writer writer) {}
}

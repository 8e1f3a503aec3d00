package unnamed;

import java.security.MessageDigest;

/** An empty signature that adds nothing to the disk cache key. */
public final class EmptySignature implements CacheKey {
  /**
   * Shared instance. It holds no state, so one object can serve every caller.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}

/*
 * A cache key that wraps any non-null object. Equality and hashing follow that object, and the
 * digest receives the bytes of its toString text.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
  public final Object key;

  public ObjectKey(Object key) {
    // Null is rejected here, so equals, hashCode and the digest can dereference key without
    // checks.
    this.key = Objects.requireNonNull(key, "Argument must not be null");
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two keys whose objects give equal toString text feed identical bytes into the digest, even
    // if equals says they differ.
    messageDigest.update(key.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + key + '}';
  }
}

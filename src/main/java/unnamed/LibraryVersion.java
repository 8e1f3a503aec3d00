/*
 * A value holding a library name and a version string, both required to be non-null, with
 * equality, hash and text form derived from those two fields.
 */
package unnamed;

import java.util.Objects;

public final class LibraryVersion extends VersionedLibrary
{
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through the VersionedLibrary getters, so any implementation with the same name
    // and version counts as equal, not only this class.
    if (o instanceof VersionedLibrary) {
      VersionedLibrary other = (VersionedLibrary) o;
      return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The name hash is XORed with a constant and multiplied before the version hash is XORed in,
    // so swapping the two strings usually changes the result.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return BuilderFinisher.finish(BuilderFactory.start("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}

// Stand-in for Firebase's LibraryVersion base (renamed): a library's name and version.
package unnamed;

public abstract class VersionedLibrary {
    public abstract String getLibraryName();

    public abstract String getVersion();
}

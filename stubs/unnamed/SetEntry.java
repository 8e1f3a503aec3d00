// Stand-in for Firebase's LibraryVersion (renamed): one library's name and version.
package unnamed;

public class SetEntry {
    public final String libraryName;
    public final String version;

    public SetEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}

// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (renamed): reads a version text from a context.
package unnamed;

public interface ContextValueExtractor {
    String getMinSdkVersion(Object context);
}

// Stand-in for Firebase's LibraryVersionComponent (renamed): the extractor that reads a version text from its input.
package unnamed;

public final class ResultHandlers {

    private ResultHandlers() {
    }

    public interface ResultHandler {
        String extract(Object input);
    }
}

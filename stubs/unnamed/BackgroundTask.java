// Stand-in for a library's background task (renamed, unidentified): work run once for its result.
package unnamed;

public interface BackgroundTask {
    Object execute();
}

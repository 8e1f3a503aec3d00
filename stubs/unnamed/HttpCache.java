// Stand-in for OkHttp's Cache (renamed): the HTTP response cache's directory and size limit. No request is made here.
package unnamed;

import java.io.File;

public final class HttpCache {
    public final File directory;
    public final long maxSize;

    public HttpCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}

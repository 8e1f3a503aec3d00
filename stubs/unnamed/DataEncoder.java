// Stand-in for Glide's Encoder (renamed): writes data to a file.
package unnamed;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}

package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Accepts bytes and can copy them to an output stream.
 */
public interface ByteSink {
    void close() throws IOException;

    /**
     * There is an offset but no length; how many bytes get taken is up to the implementation.
     */
    void write(byte[] bytes, int offset);

    void fill(byte[] bytes);

    void writeTo(OutputStream os) throws IOException;

    int size();
}

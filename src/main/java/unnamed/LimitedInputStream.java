/*
 * Passes reads through to the wrapped stream while counting down a byte budget, and reports end of
 * stream once the budget reaches zero. Reads, skip and available are clamped to the remaining
 * count, and mark and reset save and restore that count along with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * A wrapper for an InputStream that limits the number of bytes that can be read.
 */
public final class LimitedInputStream extends FilterInputStream {

    private static final int BUFFER_SIZE = 1024 * 1024;
    public long remaining;

    /**
     * -1 means no mark is set; reset refuses to run until mark stores the remaining count here.
     */
    public long markedPosition = -1;

    public LimitedInputStream(InputStream in) {
        super(in);
        Objects.requireNonNull(in);
        // The budget is BUFFER_SIZE + 1 = 1,048,577 bytes; once that many bytes are read, both
        // read methods return -1.
        remaining = BUFFER_SIZE + 1;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        in.mark(readlimit);
        markedPosition = remaining;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markedPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markedPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = in.skip(Math.min(n, remaining));
        remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Example: with 10 bytes left and len 4096, at most 10 bytes are requested, and remaining
        // drops by the count actually read.
        int readResult = in.read(b, off, (int) Math.min(len, remaining));
        if (readResult != -1) {
            remaining -= readResult;
        }
        return readResult;
    }
}

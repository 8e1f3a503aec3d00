/*
 * Wraps a ByteBuffer so its reader can restart from the first byte; the nested Factory builds one
 * from the data object it is given.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds a {@link ByteBuffer} so its contents can be re-read safely.
 */
public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class Factory implements DataRewinder.Factory {

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataRewinder build(Object data) {
      // A non-ByteBuffer argument throws ClassCastException here.
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferRewinder(buffer);
    }
  }
}

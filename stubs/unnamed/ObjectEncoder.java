// Stand-in for Firebase encoders' ObjectEncoder (renamed): encodes a value's fields into a FieldValueWriter.
package unnamed;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, FieldValueWriter context) throws IOException;
}

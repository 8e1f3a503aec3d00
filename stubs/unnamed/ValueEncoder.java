// Stand-in for Firebase encoders' ObjectEncoder seen untyped (renamed): encodes a value into an encoder context.
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}

// Stand-in for OkHttp's ResponseBody (renamed): the received bytes, read as UTF-8 text.
package unnamed;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class MessageBody {
    public final byte[] content;

    public MessageBody(byte[] content) {
        this.content = content;
    }

    public Reader charStream() {
        return new InputStreamReader(new ByteArrayInputStream(content), StandardCharsets.UTF_8);
    }
}

// Stand-in for Retrofit's Gson response-body converter (renamed): reads the body as JSON through the adapter.
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class JsonBodyConverter implements BodyConverter<Object, MessageBody> {
    public final JsonSerializer mapper;
    public final ValueAdapter adapter;

    public JsonBodyConverter(JsonSerializer mapper, ValueAdapter adapter) {
        this.mapper = mapper;
        this.adapter = adapter;
    }

    @Override
    public Object convert(MessageBody body) throws IOException {
        try (Reader reader = body.charStream()) {
            return adapter.fromJson(reader);
        }
    }
}

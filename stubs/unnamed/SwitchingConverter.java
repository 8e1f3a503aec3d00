// Stand-in for Retrofit's Gson request-body converter (renamed, merged; kind 9): writes the value as JSON.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class SwitchingConverter implements BodyConverter<ContentBody, Object> {
    public final JsonSerializer mapper;
    public final ValueAdapter adapter;
    public final int kind;

    public SwitchingConverter(JsonSerializer mapper, ValueAdapter adapter, int kind) {
        this.mapper = mapper;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public ContentBody convert(Object value) {
        return new ContentBody("application/json; charset=UTF-8", adapter.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}

// Stand-in for Gson's TypeAdapter (renamed): hands on to com.google.gson.TypeAdapter.
package unnamed;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;

public class ValueAdapter {
    public final TypeAdapter<Object> adapter;

    public ValueAdapter(TypeAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public String toJson(Object value) {
        return adapter.toJson(value);
    }

    public Object fromJson(Reader reader) throws IOException {
        return adapter.fromJson(reader);
    }
}

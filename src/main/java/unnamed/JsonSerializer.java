package unnamed;

import com.google.gson.Gson;

/** The app's JSON mapper (project.json of the zip export and import), handing on to Gson. */
public class JsonSerializer {
    public final Gson gson;

    public JsonSerializer() {
        this(new Gson());
    }

    public JsonSerializer(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public ValueAdapter getAdapter(TypeDescriptor<?> type) {
        return new ValueAdapter((com.google.gson.TypeAdapter<Object>) gson.getAdapter(com.google.gson.reflect.TypeToken.get(type.type)));
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String serialize(Object value) {
        return toJson(value);
    }

    /** Reads a value; missing or blank JSON is refused, as it is no export. */
    public <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            throw new IllegalArgumentException("No JSON to read");
        }
        return gson.fromJson(json, type);
    }
}

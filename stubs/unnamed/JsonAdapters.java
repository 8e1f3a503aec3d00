// Stand-in for Firebase's JSON decoding helpers (renamed): a decoder interface and readObject, which
// reads one JSON object into a map with android.util.JsonReader.
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonAdapters {

    private JsonAdapters() {
    }

    public interface JsonAdapter {
        Object read(JsonReader reader) throws IOException;
    }

    /** Reads the next JSON value: objects become maps, arrays lists, numbers Double or Long. */
    public static Object readObject(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readObject(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readObject(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String text = reader.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(text);
                }
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** A reader of one JSON value into an object (added by data for GenericCallbackAdapter). */
    public interface ObjectReader {
        Object readJson(JsonReader reader) throws IOException;
    }

    public static final JsonMapperCache mapperCache = new JsonMapperCache();

    public static final ReportEncoder REPORT_ENCODER = new ReportEncoder();

    /** Writes a value as JSON (Gson) to a file. */
    public static final DataEncoder ENCODER = (data, file, options) -> {
        try (java.io.Writer writer = new java.io.FileWriter(file)) {
            new com.google.gson.Gson().toJson(data, writer);
            return true;
        } catch (IOException e) {
            return false;
        }
    };

    public static Object read(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static Object parse(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads a JSON array, each element with the given adapter. */
    public static FrameList readList(JsonReader reader, JsonAdapter element) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(element.read(reader));
        }
        reader.endArray();
        return new FrameList(items);
    }
}

// Stand-in for a JSON reading helper (renamed): nextName hands on to android.util.JsonReader.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonReaders {

    private JsonReaders() {
    }

    public static String nextName(JsonReader reader) throws IOException {
        return reader.nextName();
    }
}

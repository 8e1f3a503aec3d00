// Stand-in for Firebase's JSON data encoder (renamed): encode hands on to Gson.
package unnamed;

import com.google.gson.Gson;

public final class EventJsonEncoder {
    public static final EventJsonEncoder ENCODER = new EventJsonEncoder(new Gson());

    public final Gson gson;

    public EventJsonEncoder(Gson gson) {
        this.gson = gson;
    }

    public String encode(Object value) {
        return gson.toJson(value);
    }
}

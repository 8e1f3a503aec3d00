// Stand-in for Firebase transport's EventInternal (obfuscated y20): metadata (b), code (c), encoded
// payload (d), event time (e), transport name (g), uptime (h).
package unnamed;

import java.util.Map;

public class y20 {
    public final String transportName;
    public final Integer code;
    public final Payload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public y20(String transportName, Integer code, Payload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Map<String, String> b() {
        return metadata;
    }

    public Integer c() {
        return code;
    }

    public Payload d() {
        return payload;
    }

    public long e() {
        return eventMillis;
    }

    public String g() {
        return transportName;
    }

    public long h() {
        return uptimeMillis;
    }

    /** An encoded payload: its encoding (a, named by a.a) and its bytes (b). */
    public static class Payload {
        public final Encoding a;
        public final byte[] b;

        public Payload(Encoding a, byte[] b) {
            this.a = a;
            this.b = b;
        }
    }

    public static class Encoding {
        public final String a;

        public Encoding(String a) {
            this.a = a;
        }
    }
}

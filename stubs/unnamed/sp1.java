// Stand-in for Firebase transport's TransportContext (obfuscated sp1): backend name (b), extras (c), priority (d).
package unnamed;

public class sp1 {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public sp1(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String b() {
        return backendName;
    }

    public byte[] c() {
        return extras;
    }

    public Object d() {
        return priority;
    }
}

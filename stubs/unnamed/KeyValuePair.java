// Stand-in for Crashlytics' CrashlyticsReport.CustomAttribute (renamed): a key and its value.
package unnamed;

public class KeyValuePair {
    public final String key;
    public final String value;
    public final Object extra;

    public KeyValuePair(String key, String value, Object extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}

// Stand-in for Crashlytics' SettingsJsonParser (renamed): reads the expiry of a settings JSON
// ("expires_at", else now plus "cache_duration" seconds, default one hour).
package unnamed;

import org.json.JSONObject;

public final class SettingsParser {
    public final CurrentTimeProvider timeProvider;
    public final int version;

    public SettingsParser(CurrentTimeProvider timeProvider, int version) {
        this.timeProvider = timeProvider;
        this.version = version;
    }

    public SettingsData parse(JSONObject json) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return new SettingsData(expiresAt, json);
    }
}

// Stand-in for Crashlytics' Settings (renamed): the settings JSON and when it expires.
package unnamed;

import org.json.JSONObject;

public final class SettingsData {
    public final long expiresAtMillis;
    public final JSONObject data;

    public SettingsData(long expiresAtMillis, JSONObject data) {
        this.expiresAtMillis = expiresAtMillis;
        this.data = data;
    }

    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}

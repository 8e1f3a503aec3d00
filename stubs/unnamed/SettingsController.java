// Stand-in for Crashlytics' SettingsController (renamed): the settings cached in the file store
// ("com.crashlytics.settings.json") and the task that gives them. Nothing is fetched.
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController {
    /** getCachedSettings behaviour that also returns expired settings. */
    public static final int IGNORE_CACHE_EXPIRATION = 3;

    public final Context context;
    public final SettingsRequest request;
    public final CurrentTimeProvider timeProvider;
    public final SettingsParser parser;
    public final FileStore fileStore;
    public final SettingsSpiCall spiCall;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final AtomicReference<SettingsData> settings = new AtomicReference<>();
    public final AtomicReference<TaskSource<JSONObject>> settingsTask = new AtomicReference<>(new TaskSource<>());

    public SettingsController(Context context, SettingsRequest request, CurrentTimeProvider timeProvider, SettingsParser parser,
                              FileStore fileStore, SettingsSpiCall spiCall, DataCollectionArbiter dataCollectionArbiter) {
        this.context = context;
        this.request = request;
        this.timeProvider = timeProvider;
        this.parser = parser;
        this.fileStore = fileStore;
        this.spiCall = spiCall;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    /** The cached settings, or null when there are none or (unless behaviour 3) they have expired. */
    public SettingsData getCachedSettings(int behavior) {
        File file = fileStore.getCommonFile("com.crashlytics.settings.json");
        if (!file.exists()) {
            return null;
        }
        try {
            SettingsData data = parser.parse(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            if (behavior != IGNORE_CACHE_EXPIRATION && data.isExpired(timeProvider.getCurrentTimeMillis())) {
                return null;
            }
            return data;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}

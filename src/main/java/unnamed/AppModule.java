package unnamed;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;

/** The app's bindings: the schedulers, the database and the JSON mapper. */
public class AppModule {

    public SettingsStore provideSettings() {
        return new SettingsStore();
    }

    public AppDatabase provideDatabase(String databaseName, Context context) {
        return new BaseDatabase.Builder<>(context, AppDatabase.class, databaseName).build();
    }

    public JsonSerializer provideGson() {
        return new JsonSerializer();
    }
}

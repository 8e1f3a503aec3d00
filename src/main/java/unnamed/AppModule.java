package unnamed;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;

/** The app's bindings: the schedulers, the database and the JSON mapper. */
public class AppModule {

    public SettingsStore provideSettings() {
        return new SettingsStore();
    }

    public AppDatabase provideDatabase(String databaseName, Context context) {
        BaseDatabase.Builder<AppDatabase> builder = new BaseDatabase.Builder<>(context, AppDatabase.class, databaseName);
        // The project form checks the addresses and counts the projects on the main thread
        // (AddProjectViewModel.validateAndSave / saveProject), so app_db allows it.
        builder.allowMainThreadQueries = true;
        return builder.build();
    }

    public JsonSerializer provideGson() {
        return new JsonSerializer();
    }
}

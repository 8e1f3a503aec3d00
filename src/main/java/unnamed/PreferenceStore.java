/*
 * Reads and writes app flags and settings in one private SharedPreferences file whose name the
 * caller supplies. Each getter returns a fixed default when its key is absent. Each setter writes
 * with apply(), which updates the in-memory values at once and writes to disk in the background.
 * Only the language is also written to a second file, the default preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences kept in one SharedPreferences file ("app_pref"), where LocaleHelper reads the language
 * code ("language_key"). The code is copied to the default preferences, where PreferenceHelper
 * readers look for it.
 */
public class PreferenceStore implements AppPreferences {
    /**
     * Stored values sit under these key strings; renaming one leaves values saved under the old
     * key unread.
     */
    public static final String INTRO_COMPLETED = "is_intro_completed";
    public static final String LANGUAGE_SELECTED = "is_language_selected";
    public static final String LANGUAGE = "language_key";
    public static final String COLOR_HEX = "report_color_hex";
    public static final String FIRST_RUN = "is_first_run";
    public static final String BACKUP_ENABLED = "is_backup_enabled";
    public static final String NOTIFICATIONS_ENABLED = "is_notifications_enabled";
    public static final String SYNC_ENABLED = "is_sync_enabled";
    public static final String LOCKED = "is_locked";
    public static final String ANALYTICS = "analytics";

    public final Context context;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isIntroCompleted() {
        return prefs.getBoolean(INTRO_COMPLETED, false);
    }

    @Override
    public void setIntroCompleted(boolean value) {
        prefs.edit().putBoolean(INTRO_COMPLETED, value).apply();
    }

    @Override
    public boolean isLanguageSelected() {
        return prefs.getBoolean(LANGUAGE_SELECTED, false);
    }

    @Override
    public void setLanguageSelected(boolean value) {
        prefs.edit().putBoolean(LANGUAGE_SELECTED, value).apply();
    }

    @Override
    public String getLanguage() {
        // "en" is returned when no language has been stored.
        return prefs.getString(LANGUAGE, "en");
    }

    @Override
    public void setLanguage(String value) {
        prefs.edit().putString(LANGUAGE, value).apply();
        // Writes the same code into PreferenceHelper's file, so readers of either file see the
        // same language.
        PreferenceHelper.getDefaultPrefs(context).edit().putString(LANGUAGE, value).apply();
    }

    @Override
    public String getColorHex() {
        // This default report colour is returned when none has been chosen.
        return prefs.getString(COLOR_HEX, "#5F8EF4");
    }

    @Override
    public void setColorHex(String value) {
        prefs.edit().putString(COLOR_HEX, value).apply();
    }

    @Override
    public boolean isFirstRun() {
        // The default is true, so an absent key means first run; no method in this class writes
        // FIRST_RUN.
        return prefs.getBoolean(FIRST_RUN, true);
    }

    @Override
    public boolean isBackupEnabled() {
        return prefs.getBoolean(BACKUP_ENABLED, false);
    }

    @Override
    public boolean isNotificationsEnabled() {
        // Notifications default to on, while backup, sync and lock default to off.
        return prefs.getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    @Override
    public void setNotifications(boolean value) {
        prefs.edit().putBoolean(NOTIFICATIONS_ENABLED, value).apply();
    }

    @Override
    public boolean isSyncEnabled() {
        return prefs.getBoolean(SYNC_ENABLED, false);
    }

    @Override
    public void setSyncEnabled(boolean value) {
        prefs.edit().putBoolean(SYNC_ENABLED, value).apply();
    }

    @Override
    public boolean isLocked() {
        return prefs.getBoolean(LOCKED, false);
    }

    @Override
    public void setLocked(boolean value) {
        prefs.edit().putBoolean(LOCKED, value).apply();
    }

    @Override
    public void setAnalytics(boolean value) {
        // The value is only written; nothing in this class reads ANALYTICS back.
        prefs.edit().putBoolean(ANALYTICS, value).apply();
    }
}

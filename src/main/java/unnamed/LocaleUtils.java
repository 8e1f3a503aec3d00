package unnamed;

import android.content.Context;

/**
 * The app's chosen language code, as stored by the language dialog ("en" when none was chosen).
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences(LocaleHelper.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(LocaleHelper.LANGUAGE_KEY, "en");
    }
}

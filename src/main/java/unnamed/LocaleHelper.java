package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Applies the language stored in the "app_pref" preferences (key "language_key", "en" when unset). */
public final class LocaleHelper {
    public static final String PREFERENCES_NAME = "app_pref";
    public static final String LANGUAGE_KEY = "language_key";

    private LocaleHelper() {
    }

    /** A context whose resources use the stored language; it also becomes the default locale. */
    public static Context wrapContext(Context context) {
        String language = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(LANGUAGE_KEY, "en");
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}

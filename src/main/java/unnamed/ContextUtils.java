/*
 * Sets, and reads back, the language used by the app's resources and by the default locale.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app context's language.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Makes the language the default locale and the locale of the context's resources. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context, String language) {
        // Takes a language tag such as "fr" or "pt-BR".
        Locale locale = Locale.forLanguageTag(language);
        // Also changes the process-wide default locale, which affects formatting beyond this
        // context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy, so the resources' current configuration object is not changed in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String currentLocale(Context context) {
        // Returns only the language code of the first locale; for en-US it gives "en".
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}

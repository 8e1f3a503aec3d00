/*
 * Opens the app's private preferences file named after the package plus "_preferences"; for
 * example, package a.b gives the file a.b_preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own default preferences file ("<package>_preferences").
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getDefaultPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

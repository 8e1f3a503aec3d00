package unnamed;

import android.content.Context;

/** Gives a screen its base context in the language the user chose. */
public final class BaseContextWrapper {
    public static Context wrap(Context base) {
        return LocaleHelper.wrapContext(base);
    }
}

package unnamed;

import android.content.Context;

/**
 * Texts of the app's string resources for view models, which hold no context of their own.
 */
public class SimpleMessageProvider {
    public final Context context;

    public SimpleMessageProvider(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}

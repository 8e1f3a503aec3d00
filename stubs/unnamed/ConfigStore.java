// Stand-in for Play Core's split-install configuration store (renamed): the split install settings
// kept in the "playcore_split_install" preferences of the given context.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigStore {
    public final SharedPreferences preferences;

    public ConfigStore(Context context) {
        this.preferences = context.getSharedPreferences("playcore_split_install", Context.MODE_PRIVATE);
    }
}

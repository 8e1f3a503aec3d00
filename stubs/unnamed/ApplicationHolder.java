// Stand-in for Hilt's ApplicationContextModule (renamed): holds the application context the component is built around.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ApplicationHolder {
    public final Context applicationContext;

    public ApplicationHolder(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The Application behind the held context, found through its ContextWrapper chain. */
    public Application provideApplication() {
        Context context = applicationContext;
        while (!(context instanceof Application)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Application) context;
    }
}

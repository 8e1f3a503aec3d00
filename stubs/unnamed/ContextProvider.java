// Stand-in for a Dagger component's context binding (renamed): gives the application context.
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}

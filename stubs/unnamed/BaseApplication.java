// Stand-in for the Application base of the Hilt application (renamed): android.app.Application.
package unnamed;

import android.app.Application;

public abstract class BaseApplication extends Application {
}

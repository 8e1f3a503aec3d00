// Stand-in for Hilt's ActivityRetainedComponent (renamed): gives the view-model builder and the component of one activity.
package unnamed;

import android.app.Activity;

public abstract class ActivityComponentBase implements GeneratedComponent {
    public abstract ViewModelComponentApi viewModelComponentBuilder();

    /** The activity component injected into the given activity. */
    public abstract Object activityComponent(Activity activity);
}

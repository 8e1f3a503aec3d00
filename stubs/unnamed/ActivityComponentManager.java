// Stand-in for Hilt's FragmentComponentManager (renamed): builds the fragment's component from its activity's component.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public class ActivityComponentManager {
    public final Fragment fragment;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        // Hilt requires the fragment's host to be a generated component manager; this stub reads
        // getActivity instead and also takes an activity that is only a Provider.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Object activityComponent;
        if (activity instanceof ComponentHolder) {
            activityComponent = ((ComponentHolder<?>) activity).getComponent();
        } else if (activity instanceof Provider) {
            activityComponent = ((Provider<?>) activity).get();
        } else {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + activity.getClass());
        }
        return ((BuilderEntryPoint) activityComponent).fragmentComponentBuilder().fragment(fragment).build();
    }

    /** The context under the given wrappers: the Activity (or the innermost base) they wrap. */
    public static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Implemented by the activity component. */
    public interface BuilderEntryPoint {
        FragmentComponentBuilderApi fragmentComponentBuilder();
    }
}

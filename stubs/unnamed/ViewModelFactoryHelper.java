// Stand-in for Hilt's DefaultViewModelFactories (renamed): the view-model factory that the activity's or
// fragment's component gives, or null when it gives none.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory getFactory(ComponentActivity activity) {
        return first(((EntryPoint) componentOf(activity)).getViewModelFactories());
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        return getFactory(activity);
    }

    public static ViewModelProvider.Factory getFactory(Fragment fragment) {
        return first(((Factories.Factory) componentOf(fragment)).getViewModelFactories());
    }

    private static Object componentOf(Object owner) {
        return owner instanceof ComponentHolder ? ((ComponentHolder<?>) owner).getComponent() : ((Provider<?>) owner).get();
    }

    private static ViewModelProvider.Factory first(Set<ViewModelProvider.Factory> factories) {
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        return factories.isEmpty() ? null : factories.iterator().next();
    }

    /** Implemented by the activity component. */
    public interface EntryPoint {
        Set<ViewModelProvider.Factory> getViewModelFactories();
    }
}

// Stand-in for Hilt's ActivityComponentManager and ApplicationComponentManager (renamed): builds the
// component once, from the given supplier (application) or from the application's component (activity).
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ComponentManager implements ComponentHolder<Object> {
    public final Activity activity;
    public final ComponentSupplier supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
        this.supplier = null;
    }

    public ComponentManager(ComponentSupplier supplier) {
        this.activity = null;
        this.supplier = supplier;
    }

    @Override
    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier != null ? supplier.get() : createActivityComponent();
                }
            }
        }
        return component;
    }

    private Object createActivityComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof Provider)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null ? "Did you try to access Hilt components before onCreate()?" : "Found: " + application.getClass()));
        }
        BuilderEntryPoint entryPoint = (BuilderEntryPoint) ((Provider<?>) application).get();
        return entryPoint.activityComponentBuilder().build().activityComponent(activity);
    }

    /** Builds the application's component. */
    public interface ComponentSupplier {
        Object get();
    }

    /** Implemented by the application component. */
    public interface BuilderEntryPoint {
        ActivityComponentBuilderApi activityComponentBuilder();
    }
}

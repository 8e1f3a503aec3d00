/*
 * Supplies a component built by AppComponentBuilder around this application through
 * ComponentManager, and has that component inject the app before the base onCreate runs.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

public abstract class ComponentApplication extends BaseApplication implements Provider<Object> {

    public final ComponentManager componentHolder = new ComponentManager(new ComponentManager.ComponentSupplier() {
        // The component is built once, on the first get(), around this application.
        @Override
        public Object get() {
            return new AppComponentBuilder().applicationHolder(new ApplicationHolder(ComponentApplication.this)).build();
        }
    });

    @Override
    public void onCreate() {
        ((AppComponent2) get()).injectMyApp((MyApp) this);
        super.onCreate();
    }

    @Override
    public final Object get() {
        return componentHolder.getComponent();
    }
}

package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

public abstract class ComponentApplication extends BaseApplication implements ComponentProvider<Object> {

    public final ComponentHolder componentHolder = new ComponentHolder(new AppModule() {
    });

    @Override
    public void onCreate() {
        ((AppComponent2) get()).inject((MyApp) this);
        super.onCreate();
    }

    @Override
    public final Object get() {
        return componentHolder.get();
    }
}

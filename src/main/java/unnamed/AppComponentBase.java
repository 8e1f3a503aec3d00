package unnamed;

/** The application component: injects the application and the upgrade receiver, and builds the activity components. */
public abstract class AppComponentBase implements AppComponent2, UpgradeReceiverListener, ComponentManager.BuilderEntryPoint, GeneratedComponent {

    @Override
    public abstract ActivityComponentBuilderApi activityComponentBuilder();
}

// Stand-in for the renamed DataBindingComponent that the app's DataBinderMapperImpl passes to its bindings (whose constructors take it as DataBindingComponent or BindingComponent).
package unnamed;

public interface mv extends BindingComponent {
}

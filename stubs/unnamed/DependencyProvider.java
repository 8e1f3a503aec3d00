// Stand-in for Dagger's Factory under another renamed name: a DependencySource that builds its value.
package unnamed;

public interface DependencyProvider extends DependencySource {
}

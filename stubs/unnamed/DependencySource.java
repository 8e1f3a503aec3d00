// Stand-in for Dagger's Provider under another renamed name: provides a value on provide().
package unnamed;

public interface DependencySource {
    Object provide();
}

// Stand-in for Firebase's ComponentContainer (renamed): what a component factory builds from.
package unnamed;

public interface ComponentContainer {
}

// Stand-in for a library's broadcast callback (renamed): the callback a receiver registration is made for.
package unnamed;

public interface BroadcastCallback {
}

// Stand-in for a library's marker interface (renamed, unidentified): a wrapper that forwards to a source.
package unnamed;

public interface Forwarder {
}

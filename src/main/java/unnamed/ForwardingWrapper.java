/*
 * Holds a DataSource behind the Forwarder type; it adds no behaviour of its own.
 */
package unnamed;

public class ForwardingWrapper implements Forwarder {

    public final DataSource source;

    public ForwardingWrapper(DataSource dataSource) {
        this.source = dataSource;
    }
}

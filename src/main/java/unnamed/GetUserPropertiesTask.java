/*
 * Wraps one user-properties request as an AnalyticsClientTask. execute forwards the origin,
 * prefix, internal flag and receiver to the client's service. onFailure answers the receiver with
 * a null bundle, so a caller waiting on it still gets a reply.
 */
package unnamed;

import java.util.Objects;

public final class GetUserPropertiesTask extends AnalyticsClientTask {

    public final String origin;

    public final String propertyPrefix;

    public final boolean includeInternal;

    public final BundleReceiver receiver;

    public final AnalyticsClient client;

    public GetUserPropertiesTask(AnalyticsClient client, String origin, String propertyPrefix, boolean includeInternal, BundleReceiver receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.propertyPrefix = propertyPrefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        // The service is read when the task runs, not when it is built; if it is null then, this
        // throws NullPointerException with the message "null reference".
        Objects.requireNonNull(this.client.service, "null reference").getUserProperties(this.origin, this.propertyPrefix, this.includeInternal, this.receiver);
    }

    @Override
    public final void onFailure() {
        this.receiver.sendBundle(null);
    }
}

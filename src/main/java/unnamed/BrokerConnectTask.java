/*
 * Applies the outcome of a broker connection to the client handler stored under the owner's API
 * key, and does nothing when no handler is stored for that key. On success it sets serviceBound
 * and calls the client's m: with the stored accessor and scopes when l() is true, or with null and
 * b() otherwise. A failed status, or a SecurityException from the second call, is passed to the
 * handler's failConnection.
 */
package unnamed;

public final class BrokerConnectTask implements Runnable {
    public final ClientConnectionCallbacks owner;
    public final ConnectionStatus connectionResult;

    public BrokerConnectTask(ClientConnectionCallbacks owner, ConnectionStatus connectionResult) {
        this.owner = owner;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ClientHandler handler = (ClientHandler) this.owner.manager.clients.get(this.owner.apiKey);
        if (handler == null) {
        } else if (this.connectionResult.isSuccess()) {
            this.owner.serviceBound = true;
            if (this.owner.client.l()) {
                ClientConnectionCallbacks callbacks = this.owner;
                if (callbacks.serviceBound) {
                    AccountAccessor accessor = callbacks.accountAccessor;
                    // The accessor path is skipped when no accessor has been stored, so no call is
                    // made in that case.
                    if (accessor != null) {
                        callbacks.client.m(accessor, callbacks.scopes);
                    }
                }
            } else {
                try {
                    com.google.android.gms.common.api.a.f client = this.owner.client;
                    client.m(null, client.b());
                } catch (SecurityException e) {
                    // Passes the message to the client's c and then fails the handler with a new
                    // status built from 10.
                    this.owner.client.c("Failed to get service from broker.");
                    handler.failConnection(new ConnectionStatus(10), null);
                }
            }
        } else {
            handler.failConnection(this.connectionResult, null);
        }
    }
}

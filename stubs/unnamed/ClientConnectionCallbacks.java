// Stand-in for Play services' client connection callbacks (renamed): the client of one API, its key in the manager, its account accessor and scopes, and whether the service is bound.
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConnectionCallbacks {
    public final ApiManager manager;
    public final ApiKey apiKey;
    public final com.google.android.gms.common.api.a.f client;
    public AccountAccessor accountAccessor;
    public Set<?> scopes;
    public boolean serviceBound;

    public ClientConnectionCallbacks(ApiManager manager, ApiKey apiKey, com.google.android.gms.common.api.a.f client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    /** GoogleApiManager as the callbacks see it: the handler of each API's client by key. */
    public static class ApiManager {
        public final Map<ApiKey, Object> clients = new ConcurrentHashMap<>();
    }
}

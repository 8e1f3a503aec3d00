// Stand-in for OkHttpClient (renamed): the client's cache and interceptor, and Retrofit's executor call with
// its callback listener. It makes no network call.
package unnamed;

public final class NetworkClient {
    public final HttpCache cache;
    public final LoggingInterceptor loggingInterceptor;

    public NetworkClient(HttpCache cache, LoggingInterceptor loggingInterceptor) {
        this.cache = cache;
        this.loggingInterceptor = loggingInterceptor;
    }

    /** A call whose callbacks are delivered through its listener. */
    public abstract static class PendingCall<T> implements Call<T> {

        /** The callback wrapper of one call: knows the call it reports for. */
        public static class Listener<T> {
            public final PendingCall<T> call;

            public Listener(PendingCall<T> call) {
                this.call = call;
            }
        }
    }
}

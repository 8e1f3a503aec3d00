// Stand-in for OkHttp's HttpLoggingInterceptor (renamed): its log sink and level (0 none, 1 basic, 2 headers, 3 body).
package unnamed;

public final class LoggingInterceptor {
    public final Sink logger;
    public volatile int level;

    public LoggingInterceptor(Sink logger) {
        this.logger = logger;
    }

    public interface Sink {
        void log(String message);
    }
}

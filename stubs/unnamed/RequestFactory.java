// Stand-in for Crashlytics' renamed HttpRequestFactory. No network is used here: it only records the
// kind it was made for; the settings call it is handed to is not sent.
package unnamed;

public final class RequestFactory {
    public final int kind;

    public RequestFactory(int kind) {
        this.kind = kind;
    }
}

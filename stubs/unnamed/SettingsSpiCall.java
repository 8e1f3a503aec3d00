// Stand-in for Crashlytics' DefaultSettingsSpiCall (renamed): the settings address and request factory.
// No request is made here.
package unnamed;

public final class SettingsSpiCall {
    public final String url;
    public final RequestFactory requestFactory;

    public SettingsSpiCall(String url, RequestFactory requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }
}

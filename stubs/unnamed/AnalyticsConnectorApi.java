// Stand-in for Firebase Analytics' AnalyticsConnector (renamed): the type a component asks its container for. Not served here.
package unnamed;

public interface AnalyticsConnectorApi {
}

// Stand-in for Play services' IAppMeasurementDynamiteService (renamed): the calls the client makes on it.
package unnamed;

public interface MeasurementService {
    void getUserProperties(String origin, String propertyPrefix, boolean includeInternal, BundleReceiver receiver);
}

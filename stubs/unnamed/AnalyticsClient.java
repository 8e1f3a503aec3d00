// Stand-in for the measurement SDK client (renamed): holds the bound measurement service, which stays
// null here since no Play services measurement service can be bound.
package unnamed;

public final class AnalyticsClient {
    public MeasurementService service;
}

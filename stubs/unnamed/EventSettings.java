// Stand-in for datatransport's event context (renamed): the settings an event carries.
package unnamed;

public class EventSettings {
}

// Stand-in for the renamed GoogleApiAvailabilityLight constants: GOOGLE_PLAY_SERVICES_VERSION_CODE.
package unnamed;

public final class ic0 {
    public static final int a = 12451000;
}

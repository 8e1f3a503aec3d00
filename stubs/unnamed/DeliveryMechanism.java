// Stand-in for Crashlytics' renamed DeliveryMechanism: the id of how the app was installed
// (1 developer, 4 app store).
package unnamed;

public final class DeliveryMechanism {
    private DeliveryMechanism() {
    }

    public static int getId(int mechanism) {
        return mechanism;
    }
}

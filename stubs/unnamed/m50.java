// Stand-in for the renamed FirebaseApp: the default app instance.
package unnamed;

public final class m50 {
    private static final m50 DEFAULT = new m50();

    /** getInstance */
    public static m50 b() {
        return DEFAULT;
    }
}

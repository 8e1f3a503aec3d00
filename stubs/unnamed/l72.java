// Stand-in for Play Core's renamed AppUpdateManagerFactory holder: the shared component.
package unnamed;

public final class l72 {
    public static nx2 p;
}

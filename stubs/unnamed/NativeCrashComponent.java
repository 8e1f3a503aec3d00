// Stand-in for Crashlytics' native (NDK) component (renamed): the type a component asks its container for. Not served here.
package unnamed;

public interface NativeCrashComponent {
}

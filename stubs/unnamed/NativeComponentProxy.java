// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (renamed): the native component, once available.
package unnamed;

public final class NativeComponentProxy {
    public final Deferred<NativeCrashComponent> component;

    public NativeComponentProxy(Deferred<NativeCrashComponent> component) {
        this.component = component;
    }
}

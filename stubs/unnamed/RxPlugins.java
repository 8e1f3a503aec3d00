// Stand-in for RxJava's RxJavaPlugins (renamed): hands undeliverable errors on to io.reactivex.plugins.RxJavaPlugins.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}

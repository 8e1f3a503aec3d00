// Stand-in for merged library callbacks (renamed): RxJavaPlugins.onError, a Dagger Provider's get() and Play services' Task continuation that reads the registration id.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public interface ErrorHandler {
    Object get();

    Object extractRegistrationId(TokenTask tokenTask);

    static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}

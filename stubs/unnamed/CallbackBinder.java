// Stand-in for Play services' ISignInCallbacks.Stub (renamed): the local binder that carries sign-in callbacks.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class CallbackBinder extends Binder implements SignInCallbacks {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

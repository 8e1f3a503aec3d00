/*
 * Client-side proxy that sends a sign-in request to the remote ISignInService as a binder
 * transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BaseBinderProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 0);
    }

    public final void signIn(ParcelResult parcelResult, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // 1 marks a non-null parcelable
        data.writeInt(1);
        parcelResult.writeToParcel(data, 0);
        // callbacks must be a CallbackBinder, or the cast throws.
        data.writeStrongBinder((CallbackBinder) callbacks);
        Parcel reply = Parcel.obtain();
        try {
            // Code 12 with flags 0 waits for the reply, and readException rethrows any exception
            // the service reported. Both parcels are recycled on every path.
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

/*
 * Client-side proxy for the IDynamiteLoaderV2 binder interface. Each method writes four arguments
 * into a request parcel, sends it with a transaction code and reads back one binder, which it
 * wraps as an ObjectWrapper. The two methods are identical except for their codes, 3 and 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModuleAlternate(ObjectWrapper first, String name, int value, ObjectWrapper second) throws RemoteException {
        Parcel data = obtainRequest();
        // The write order must match the order the remote side reads: first wrapper, then string,
        // then int, then second wrapper.
        ParcelUtils.writeInterface(data, first);
        data.writeString(name);
        data.writeInt(value);
        ParcelUtils.writeInterface(data, second);
        Parcel reply = transactRequest(3, data);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it, since a recycled
        // parcel must not be read.
        reply.recycle();
        return result;
    }

    public final ObjectWrapper loadModule(ObjectWrapper first, String name, int value, ObjectWrapper second) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, first);
        data.writeString(name);
        data.writeInt(value);
        ParcelUtils.writeInterface(data, second);
        Parcel reply = transactRequest(2, data);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

/*
 * Binder contract for delivering invalidated table names across processes. Stub is the receiving
 * side: onTransact unpacks a string array and calls onInvalidated. Proxy is the sending side: it
 * packs the same array under the same descriptor and transaction code.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which Room's multi-instance invalidation reports changed tables.
 */
public interface IInvalidationCallback extends IInterface {
    /**
     * Called with the names of the tables that were invalidated.
     *
     * @param tables Invalidated table names in a multi-instance invalidation service.
     */
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements IInvalidationCallback {

        /**
         * Both sides must use this exact token, because the receiver's enforceInterface rejects a
         * parcel written with a different one.
         */
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";
        static final int TRANSACTION_onInvalidated = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * If the binder lives in this process, queryLocalInterface returns the Stub itself and
         * calls stay direct; otherwise calls go through a Proxy that marshals them.
         */
        public static IInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IInvalidationCallback) {
                return (IInvalidationCallback) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel1, int flags)
                throws RemoteException {
            // The interface token is checked only for user-defined transaction codes, since system
            // codes such as INTERFACE_TRANSACTION do not carry one.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // Answers a descriptor query by writing the interface name into the reply.
            if (code == INTERFACE_TRANSACTION) {
                parcel1.writeString(DESCRIPTOR);
                return true;
            } else if (code == TRANSACTION_onInvalidated) {
                // Reads the array in the same order the Proxy wrote it, after the token that
                // enforceInterface has already consumed.
                onInvalidated(parcel.createStringArray());
                return true;
            }
            return super.onTransact(code, parcel, parcel1, flags);
        }

        public static class Proxy implements IInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(tables);
                    // FLAG_ONEWAY with a null reply parcel makes the call return without waiting
                    // for the receiver to finish.
                    remote.transact(TRANSACTION_onInvalidated, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}

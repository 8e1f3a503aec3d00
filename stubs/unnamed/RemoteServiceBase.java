// Stand-in for Play services' binder stub base (renamed): a local Binder that is its own IInterface.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteServiceBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

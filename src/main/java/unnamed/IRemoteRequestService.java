/*
 * Binder contract for sending a Bundle of parameters to a named plugin, with results reported
 * through a ResultCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteRequestService extends IInterface {
    void sendRequest(String sPlugin, Bundle params, ResultCallback callback) throws RemoteException;

    void sendRequestAsync(String sPlugin, Bundle params, ResultCallback callback) throws RemoteException;
}

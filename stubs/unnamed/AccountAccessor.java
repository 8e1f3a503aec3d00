// Stand-in for Play services' IAccountAccessor (renamed): gives a client the signed-in account.
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}

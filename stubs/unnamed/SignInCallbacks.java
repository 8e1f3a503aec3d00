// Stand-in for Play services' ISignInCallbacks (renamed): the callbacks a sign-in request reports to.
package unnamed;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
}

// Stand-in for Play services' com.google.android.gms.dynamic.IObjectWrapper (renamed): a wrapped object passed over binder.
package unnamed;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}

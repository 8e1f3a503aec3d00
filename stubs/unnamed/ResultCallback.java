// Stand-in for a Play services remote callback (renamed): receives a request's result.
package unnamed;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
}

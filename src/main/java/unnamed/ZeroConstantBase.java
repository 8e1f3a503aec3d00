/*
 * Abstract remote service base that adds only the constant ZERO.
 */
package unnamed;

public abstract class ZeroConstantBase extends RemoteServiceBase implements IRemoteRequestService {

    // constants
    public static final int ZERO = 0;
}

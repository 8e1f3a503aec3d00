package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the {@link IObjectWrapper} interface.
 */
public final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    /**
     * The descriptor names the remote interface and must match the one the other side expects.
     */
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.dynamic.IObjectWrapper");
    }
}

/*
 * Abstract base class that implements a long list of callback, provider, visitor and factory
 * interfaces, and adds nothing but an empty public constructor.
 */
package unnamed;

public abstract class AbstractMarkerBase
        implements
        Interceptor,
        ComponentManagerProvider,
        Callback2,
        Listener,
        Handler,
        Visitor,
        Monitor,
        Receiver,
        ComponentEntryPoint,
        ResultListener,
        Emitter ,
        Factories.Factory ,
        WeakReferenceConfiguredProvider
{

    public AbstractMarkerBase() {
    }

}

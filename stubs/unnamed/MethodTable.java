// Stand-in for Retrofit's service-method cache (renamed): the service method kept for each interface method.
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodTable {
    public final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    public ServiceMethod find(Method method) {
        ServiceMethod serviceMethod = methods.get(method);
        if (serviceMethod == null) {
            throw new IllegalStateException("No service method for " + method);
        }
        return serviceMethod;
    }

    public interface ServiceMethod {
        Object invoke(Object[] args) throws Throwable;
    }
}

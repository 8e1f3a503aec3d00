// Stand-in for Retrofit's Platform (renamed): calls an interface's default method on a proxy (Java 16+ InvocationHandler.invokeDefault).
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class DefaultMethodInvoker {
    public static final DefaultMethodInvoker INSTANCE = new DefaultMethodInvoker();
    public final boolean supported = true;

    public Object invoke(Method method, Class<?> declaringClass, Object proxy, Object[] args) throws Throwable {
        return InvocationHandler.invokeDefault(proxy, method, args);
    }
}

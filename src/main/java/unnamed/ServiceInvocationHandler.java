package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceInvocationHandler implements InvocationHandler
{

	public final MethodTable methodTable;

	public final Class serviceType;

	public final DefaultMethodInvoker defaultMethodInvoker;

	public final Object[] emptyArgs;

	public ServiceInvocationHandler(MethodTable methodTable, Class serviceType)
	{
		this.methodTable = methodTable;
		this.serviceType = serviceType;
		defaultMethodInvoker = DefaultMethodInvoker.INSTANCE;
		emptyArgs = new Object[0];
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		/* Methods declared by Object run on this handler. */

		if (method.getDeclaringClass() == Object.class)
		{
			// equals, hashCode and toString are answered by this handler, not by the proxy.
			return method.invoke(this, args);
		}

		/* Invoke. */

		if (args == null)
		{
			// A call with no arguments arrives with null args, which is normalised to an empty
			// array.
			args = emptyArgs;
		}

		// Default methods run directly only when the invoker is supported. Otherwise they also go
		// through the method table.
		if (defaultMethodInvoker.supported && method.isDefault())
		{
			// Default interface methods are invoked directly
			return defaultMethodInvoker.invoke(method, serviceType, proxy, args);
		}

		// Other methods go through the method table
		return methodTable.find(method).invoke(args);
	}
}

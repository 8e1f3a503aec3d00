package unnamed;

/**
 * A {@link Supplier2} which depends on an {@link AppRuntime} instance.
 */
public final class SingletonSupplier implements Supplier2
{
	public static final Supplier2 INSTANCE = new SingletonSupplier();

	@Override
	public final Object get()
	{
		TypedKey<Long> key = KeyHolder.LONG_KEY;
		Supplier2<ApplicationDependency> arg = AppRuntime.INSTANCE.supplier;
		// The value is fetched through AppRuntime's supplier on every call and is never cached.
		return arg.get().currentValue();
	}
}

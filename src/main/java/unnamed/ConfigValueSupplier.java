/*
 * Supplies a value by reading FlagSupplier's current holder and casting its result to int; get
 * just delegates to getFlagValue.
 */
package unnamed;

public final class ConfigValueSupplier implements Supplier2 {
  public static final Supplier2 INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
      return getFlagValue();
  }

  public final Object getFlagValue() {
      TypedKey<Long> key = KeyHolder.KEY;
      return (int) FlagSupplier
              .INSTANCE
              .get()
              .readValue();
  }
}

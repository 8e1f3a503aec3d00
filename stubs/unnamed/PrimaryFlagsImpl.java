// Stand-in for the Play services measurement flags object (renamed) behind PrimaryFlags; no caller reads a flag from it, so it holds none.
package unnamed;

public final class PrimaryFlagsImpl implements PrimaryFlags {
}

// Stand-in for a Play services measurement flags interface (renamed); no caller reads a flag from it, so it declares none.
package unnamed;

public interface SharedValue {
}

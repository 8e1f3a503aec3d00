// Stand-in for the Play services measurement flags object (renamed) behind SharedValue; no caller reads a flag from it, so it holds none.
package unnamed;

public final class SharedValueImpl implements SharedValue {
}

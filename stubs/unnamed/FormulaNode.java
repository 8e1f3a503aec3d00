// Stand-in for JExcelApi's formula ParseItem (renamed): one node of a parsed formula, written as its token bytes.
package unnamed;

public abstract class FormulaNode {
    public abstract byte[] toBytes();
}

// Stand-in for JExcelApi's record Type (renamed): the kind of a payload record.
package unnamed;

public enum PayloadKind {
    EMPTY
}

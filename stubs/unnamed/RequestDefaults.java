// Stand-in for a JExcelApi settings holder (renamed): the configuration used when none is given.
package unnamed;

public final class RequestDefaults {
    public static final RequestConfig DEFAULT = new RequestConfig();
}

// Stand-in for a JExcelApi option (renamed): the registry's primary option.
package unnamed;

public class PrimaryOption {
}

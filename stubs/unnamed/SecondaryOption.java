// Stand-in for a JExcelApi option (renamed): the registry's secondary option.
package unnamed;

public class SecondaryOption {
}

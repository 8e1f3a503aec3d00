// Stand-in for a JExcelApi option handler (renamed): the handler an option registry holds.
package unnamed;

public class OptionHandler {
}

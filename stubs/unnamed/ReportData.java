// Stand-in for ConstraintLayout solver's measure record (renamed): the data handed to a result consumer.
package unnamed;

public class ReportData {
}

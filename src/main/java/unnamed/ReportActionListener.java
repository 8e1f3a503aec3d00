package unnamed;

/**
 * The listener that a report row's adapter hands its rows' actions to (the reports list fragment).
 */
public interface ReportActionListener {
}

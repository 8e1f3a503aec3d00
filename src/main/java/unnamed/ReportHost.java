package unnamed;

/**
 * The reports list as its adapter sees it.
 */
public interface ReportHost extends ReportActionListener {
    void toggleSelection(int position);
}

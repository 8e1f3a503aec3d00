// Stand-in for ConstraintLayout's WidgetGroup (renamed): an androidx.constraintlayout.core.widgets.analyzer.WidgetGroup of one orientation.
package unnamed;

public class WidgetSet extends androidx.constraintlayout.core.widgets.analyzer.WidgetGroup {
    public WidgetSet(int orientation) {
        super(orientation);
    }
}

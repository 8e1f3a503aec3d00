// Stand-in for ConstraintLayout's Grouping (renamed): hands on to androidx.constraintlayout.core.widgets.analyzer.Grouping.findDependents.
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;

public final class DependencyGrouping {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void collectDependents(LayoutWidget widget, int orientation, ArrayList<WidgetSet> groups, WidgetSet group) {
        // The WidgetGroup that findDependents returns is dropped here, since this method returns
        // nothing.
        Grouping.findDependents(widget, orientation, (ArrayList) groups, group);
    }
}

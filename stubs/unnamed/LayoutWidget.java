// Stand-in for ConstraintLayout's ConstraintWidget (renamed): an androidx.constraintlayout.core.widgets.ConstraintWidget.
package unnamed;

public class LayoutWidget extends androidx.constraintlayout.core.widgets.ConstraintWidget {
}

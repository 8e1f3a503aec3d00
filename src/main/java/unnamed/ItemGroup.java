/*
 * Widget container whose children are the first childCount entries of children.
 * collectChildDependents adds them all to delegatingVisitor before collecting each child's
 * dependents at the same depth, and consume does nothing.
 */
package unnamed;

import java.util.ArrayList;

public class ItemGroup extends LayoutWidget implements ResultConsumer {

	public LayoutWidget[] children = new LayoutWidget[4];
	public int childCount = 0;

	public void collectChildDependents(ArrayList<WidgetSet> visitors, int depth, WidgetSet delegatingVisitor) {
		for (int i = 0; i < childCount; i++) {
			delegatingVisitor.add(children[i]);
		}
		for (int i = 0; i < childCount; i++) {
			DependencyGrouping.collectDependents(children[i], depth, visitors, delegatingVisitor);
		}
	}

	@Override
	public void consume(ReportData data) {
	}
}

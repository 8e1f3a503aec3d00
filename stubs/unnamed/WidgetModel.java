// Stand-in for a ConstraintLayout solver model (renamed): the model a sized widget is bound to.
package unnamed;

public class WidgetModel {
}

// Stand-in for ConstraintLayout solver's widget base (renamed): a widget's width, height and model.
package unnamed;

public class SizedWidgetBase {
    public int width;
    public int height;
    public WidgetModel model;

    public SizedWidgetBase(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SizedWidgetBase(int width, int height, WidgetModel model) {
        this(width, height);
        this.model = model;
    }
}

/*
 * Passes width, height and an optional WidgetModel straight to SizedWidgetBase.
 */
package unnamed;

public class SizedWidget extends SizedWidgetBase {

    public SizedWidget(int width, int height) {
        super(width, height);
    }

    public SizedWidget(int width, int height, WidgetModel model) {
        super(width, height, model);
    }

}

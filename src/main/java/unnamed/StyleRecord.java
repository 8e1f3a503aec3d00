/*
 * NotificationHelper built with 13, holding the format's style entry followed by three
 * StyleItem.DEFAULT_KIND items.
 */
package unnamed;

public class StyleRecord extends NotificationHelper {
    public StyleRecord(CellFormat xfi) {
        super(13);
        addItem(xfi.styleEntry.toItem());
        StyleItem.Kind kind = StyleItem.DEFAULT_KIND;
        addItem(new StyleItem(kind));
        addItem(new StyleItem(kind));
        addItem(new StyleItem(kind));
    }
}

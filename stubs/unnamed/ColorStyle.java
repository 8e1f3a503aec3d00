// Stand-in for JExcelApi's renamed Colour: hands on to jxl.format.Colour.
package unnamed;

import jxl.format.Colour;

public final class ColorStyle {
    public static final ColorStyle BLACK = new ColorStyle(Colour.BLACK);
    public final Colour colour;

    public ColorStyle(Colour colour) {
        this.colour = colour;
    }
}

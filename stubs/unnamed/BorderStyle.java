// Stand-in for JExcelApi's renamed BorderLineStyle: hands on to jxl.format.BorderLineStyle.
package unnamed;

import jxl.format.BorderLineStyle;

public final class BorderStyle {
    /**
     * jxl.format.BorderLineStyle also defines MEDIUM, THICK and other styles, left out here.
     */
    public static final BorderStyle NONE = new BorderStyle(BorderLineStyle.NONE);
    public static final BorderStyle THIN = new BorderStyle(BorderLineStyle.THIN);
    public static final BorderStyle DOTTED = new BorderStyle(BorderLineStyle.DOTTED);
    public final BorderLineStyle lineStyle;

    public BorderStyle(BorderLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }
}

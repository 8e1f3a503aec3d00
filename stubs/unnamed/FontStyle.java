// Stand-in for JExcelApi's renamed WritableFont.FontName: hands on to jxl.write.WritableFont.
package unnamed;

import jxl.write.WritableFont;

public final class FontStyle {
    public static final FontStyle DEFAULT = new FontStyle(WritableFont.ARIAL);
    public final WritableFont.FontName fontName;

    public FontStyle(WritableFont.FontName fontName) {
        this.fontName = fontName;
    }
}

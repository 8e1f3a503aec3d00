// Stand-in for JExcelApi's renamed WritableImage: extends jxl.write.WritableImage (PNG data).
package unnamed;

import jxl.write.WritableImage;

public class ImageCell extends WritableImage {
    public ImageCell(double column, double row, double width, double height, byte[] png) {
        super(column, row, width, height, png);
    }
}

// Stand-in for JExcelApi's renamed WritableWorkbookImpl: hands on to jxl.write.WritableWorkbook.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import jxl.Workbook;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelWriter {
    public final WritableWorkbook workbook;
    public final boolean closeStream;
    public final OutputStream stream;

    public ExcelWriter(OutputStream stream, boolean closeStream, ExcelWriterOptions options) throws IOException {
        this.stream = stream;
        this.closeStream = closeStream;
        this.workbook = Workbook.createWorkbook(stream, options.toSettings());
    }

    public SheetWriter createSheet(String name, int index) {
        return new WritableSheetImpl(workbook.createSheet(name, index));
    }

    /** Writes the workbook to the stream. */
    public void finish() throws IOException {
        workbook.write();
    }

    public void close() throws IOException, WriteException {
        workbook.close();
        if (closeStream) {
            stream.close();
        }
    }
}

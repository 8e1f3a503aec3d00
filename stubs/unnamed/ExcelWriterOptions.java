// Stand-in for JExcelApi's renamed WorkbookSettings: hands on to jxl.WorkbookSettings.
package unnamed;

import java.util.Locale;

import jxl.WorkbookSettings;

public class ExcelWriterOptions {
    public Locale locale = Locale.getDefault();
    /** Writes through a temporary file instead of memory. */
    public boolean enabled;

    public WorkbookSettings toSettings() {
        WorkbookSettings settings = new WorkbookSettings();
        settings.setLocale(locale);
        settings.setUseTemporaryFileDuringWrite(enabled);
        return settings;
    }
}

// Stand-in for JExcelApi's renamed WritableSheet interface: implemented by WritableSheetImpl on jxl.write.WritableSheet.
package unnamed;

public interface SheetWriter {
}

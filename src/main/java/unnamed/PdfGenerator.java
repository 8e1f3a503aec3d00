package unnamed;

/** The report file writer that the app component provides. */
public interface PdfGenerator extends FileExporter {
}

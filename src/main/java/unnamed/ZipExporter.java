package unnamed;

/**
 * The project zip (project.json at the root, files under assets/project/ and assets/issue/) as the
 * location and snag lists name it; the work is ZipArchiver's.
 */
public class ZipExporter extends ZipArchiver {
}

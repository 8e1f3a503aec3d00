package unnamed;

import java.util.Date;

/**
 * A report row as the list shows it: the report file's name, date and path, and who handles its
 * taps.
 */
public class ReportItem {
    public final ReportFile file;
    public final ItemListener listener;
    public final ObservableValue<String> title;
    public final ObservableValue<Date> date;
    public final ObservableValue<String> imagePath;
    /** The line under the title: the file's size. */
    public final ObservableValue<String> subtitle;

    public ReportItem(ReportFile file, ItemListener listener) {
        this.file = file;
        this.listener = listener;
        this.title = new ObservableValue<>(file.name);
        this.date = new ObservableValue<>(file.date);
        this.imagePath = new ObservableValue<>(file.filePath);
        this.subtitle = new ObservableValue<>(file.fileSize);
    }

    /** Handles the taps on a report row. */
    public interface ItemListener {
    }
}

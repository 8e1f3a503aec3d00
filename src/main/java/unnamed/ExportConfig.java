package unnamed;

import android.content.Context;

/** Where report files go (outputDir) and where their data is read (helper). */
public class ExportConfig {
    public final Context context;
    public final String outputDir;
    public final RecordStore helper;

    public ExportConfig(Context context, String outputDir, RecordStore helper) {
        this.context = context;
        this.outputDir = outputDir;
        this.helper = helper;
    }
}

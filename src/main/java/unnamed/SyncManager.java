package unnamed;

import android.content.Context;

/**
 * The app's repository as the component binds it: the local records, the "app_pref" preferences, the
 * JSON mapper, the network repository and the PDF/Excel exporter.
 */
public final class SyncManager extends AppRepository {
    public final DataRepository dataRepository;
    public final PdfGenerator pdfGenerator;

    public SyncManager(Context context, RecordStore db, AppPreferences preferences, JsonSerializer serializer,
                       DataRepository dataRepository, PdfGenerator pdfGenerator) {
        super(context, db, preferences, serializer.gson, dataRepository, pdfGenerator);
        this.dataRepository = dataRepository;
        this.pdfGenerator = pdfGenerator;
    }
}

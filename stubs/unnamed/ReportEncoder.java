// Stand-in for Crashlytics' report JSON encoder (renamed): writes a report object as JSON (Gson).
package unnamed;

public class ReportEncoder {
    public String encode(Object report) {
        return new com.google.gson.Gson().toJson(report);
    }
}

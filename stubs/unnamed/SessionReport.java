// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (renamed): a crash report and its session id.
package unnamed;

public abstract class SessionReport {

    public abstract Object getReport();

    public abstract String getSessionId();
}

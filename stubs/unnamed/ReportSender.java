// Stand-in for Crashlytics' report sender (renamed): where its sent reports' files are kept.
package unnamed;

public class ReportSender {
    public final ReportPersistence persistence;

    public ReportSender(ReportPersistence persistence) {
        this.persistence = persistence;
    }
}

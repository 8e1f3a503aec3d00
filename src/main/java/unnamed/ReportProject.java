package unnamed;

import java.util.Date;

/**
 * The project as the site report reads it: its row under the report's field names (info) and the
 * number of snags in the report (count).
 */
public class ReportProject {
    public final Info info;
    public final int count;

    public ReportProject(Project project, int count) {
        this.info = new Info(project.ref);
        this.count = count;
    }

    /** Project columns: title, job reference, address, dates, client and auditor, file names. */
    public static final class Info {
        public final String name;
        public final String subtitle;
        public final String address;
        public final Date startDate;
        public final Date endDate;
        public final String clientName;
        public final String clientCompany;
        public final String auditorName;
        public final String auditorCompany;
        public final String photoPath;

        public Info(ProjectDetails row) {
            name = row.name;
            subtitle = row.reference;
            address = row.address;
            startDate = row.startDate;
            endDate = row.endDate;
            clientName = row.clientName;
            clientCompany = row.contactName;
            auditorName = row.description;
            auditorCompany = row.notes;
            photoPath = row.photoFileName;
        }
    }
}

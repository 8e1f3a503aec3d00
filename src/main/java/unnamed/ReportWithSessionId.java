/*
 * A value pairing a crash report with the ID of the session it belongs to. Both parts must be
 * non-null, and equality and hash are taken from the pair.
 */
package unnamed;

import java.util.Objects;

/**
 * This is the binding between a crash report and the session in which it occurred.
 */
public final class ReportWithSessionId extends SessionReport
{
  public final CrashReport report;
  public final String sessionId;

  public ReportWithSessionId(CrashReport report, String sessionId) {
    Objects.requireNonNull(report, "Null report");
    this.report = report;
    Objects.requireNonNull(sessionId, "Null sessionId");
    this.sessionId = sessionId;
  }

  @Override
  public CrashReport getReport() {
    return report;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SessionReport with an equal report and an equal session ID counts as equal, whatever its
    // concrete class.
    if (o instanceof SessionReport) {
      SessionReport other = (SessionReport) o;
      return report.equals(other.getReport()) && sessionId.equals(other.getSessionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The report hash is XORed with a constant and multiplied by 1000003 before the session ID
    // hash is XORed in, so objects that are equal by the rule above get equal hashes.
    return (report.hashCode() ^ 0xf4243) * 1000003 ^ sessionId.hashCode();
  }

  @Override
  public String toString() {
    return BuilderFinisher.finish(BuilderFactory.start("CrashlyticsReportWithSessionId{report=").append(report).append(", sessionId="), sessionId, "}");
  }
}

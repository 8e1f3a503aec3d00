/*
 * Callback that receives a finished ReportData value through consume.
 */
package unnamed;

public interface ResultConsumer {
    void consume(ReportData data);
}

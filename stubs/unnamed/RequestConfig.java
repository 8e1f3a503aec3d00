// Stand-in for a JExcelApi settings object (renamed): the configuration a request is made with.
package unnamed;

public class RequestConfig {
}

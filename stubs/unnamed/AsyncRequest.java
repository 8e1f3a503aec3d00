// Stand-in for a JExcelApi request base (renamed): keeps the configuration it was made with.
package unnamed;

public class AsyncRequest {
    public final RequestConfig config;

    public AsyncRequest(RequestConfig config) {
        this.config = config;
    }
}

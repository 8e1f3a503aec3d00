package unnamed;

/** The site-reports API service: its client, base address, converter and header interceptor. */
public final class ApiClient {
    public final NetworkClient client;
    public final String baseUrl;
    public final ConverterAdapterFactory converterFactory;
    public final HeaderInterceptor headerInterceptor;

    public ApiClient(NetworkClient client, String baseUrl, ConverterAdapterFactory converterFactory, HeaderInterceptor headerInterceptor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactory = converterFactory;
        this.headerInterceptor = headerInterceptor;
    }
}

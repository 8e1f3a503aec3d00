/*
 * Registers DefaultAsyncRequest with ClassRegistry when the class loads, and builds an
 * AsyncRequest from RequestDefaults.DEFAULT or from a given RequestConfig.
 */
package unnamed;

/**
 * Default AsyncRequest implementation.
 */
public class DefaultAsyncRequest extends AsyncRequest
{
    static
    {
        ClassRegistry.register(DefaultAsyncRequest.class);
    }

    public DefaultAsyncRequest()
    {
        super(RequestDefaults.DEFAULT);
    }

    public DefaultAsyncRequest(RequestConfig requestConfig)
    {
        super(requestConfig);
    }
}

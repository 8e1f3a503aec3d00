// Stand-in for Retrofit's RequestBuilder (renamed): the request that parameter values are written into.
package unnamed;

public class ValueSink {
}

/*
 * Fetches the bytes behind an ImageUrl as an InputStream through Glide's DataFetcher contract,
 * using an HttpCall.Factory. loadData builds a request from the URL and its headers, stores the
 * callback and enqueues the call with this object as the HttpCallback. onResponse or onFailure
 * later report to that stored callback, and cleanup closes the stream and response body and drops
 * the callback. cancel may be called from another thread, which is why call is volatile.
 */
package unnamed;

import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, HttpCallback {
  public final HttpCall.Factory callFactory;
  public final ImageUrl glideUrl;
  public InputStream stream;
  public HttpResponseBody responseBody;
  public volatile HttpCall call;
  public DataFetcher.DataCallback<? super InputStream> callback;

  public OkHttpStreamFetcher(HttpCall.Factory callFactory, ImageUrl glideUrl) {
    this.callFactory = callFactory;
    this.glideUrl = glideUrl;
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void cleanup() {
    // A failure while closing the stream is ignored, so the body still gets closed and the
    // callback still gets cleared.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException ignored) {
      // Ignored
    }
    if (responseBody != null) {
      responseBody.close();
    }
    callback = null;
  }

  @Override
  public void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
    HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    requestBuilder.url(glideUrl.toUrlString());
    for (Map.Entry<String, String> headerEntry : glideUrl.headers.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      String value = headerEntry.getValue();
      requestBuilder.headers.add(key, value);
    }
    HttpRequest request = requestBuilder.build();
    // Stored before the call is enqueued, so it is already set when a response or failure callback
    // arrives.
    this.callback = callback;

    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override
  public void cancel() {
    // Reads the volatile field once, so the null check and cancel act on the same call even if
    // loadData replaces it meanwhile.
    HttpCall local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public void onResponse(HttpCall call, HttpResponse response) {
    // Kept before the success check so cleanup can close the body on both outcomes.
    responseBody = response.body;
    if (response.isSuccessful()) {
      // A successful response must carry a body; otherwise requireNonNull throws
      // NullPointerException with this message.
      long contentLength = Objects.requireNonNull(responseBody, "Argument must not be null").contentLength();
      stream =
          new ContentLengthInputStream(
              responseBody.source().inputStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      // An unsuccessful response becomes an HttpException built from the response's status message
      // and code.
      callback.onLoadFailed(
          new HttpException(response.message, response.code));
    }
  }

  @Override
  public void onFailure(HttpCall call, IOException ex) {
    callback.onLoadFailed(ex);
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }
}

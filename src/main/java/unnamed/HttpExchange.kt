/*
 * Declares the steps of one HTTP exchange in OkHttp and Okio types: writing request headers,
 * opening a body sink, flushing, finishing, reading response headers, a source built from a
 * response, its length and trailers, or cancelling.
 */
package unnamed

import okhttp3.Headers as HeaderList
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import okio.Sink as BodySink
import okio.Source as BodySource

interface HttpExchange {

    fun createRequestBody(response: HttpResponse): BodySource

    fun writeRequestHeaders(request: HttpRequest)

    fun finishRequest()

    fun cancel()

    fun flushRequest()

    fun reportedContentLength(response: HttpResponse): Long

    fun openRequestBody(request: HttpRequest, contentLength: Long): BodySink

    fun readResponseHeaders(expectContinue: Boolean): HttpResponse.Builder

    fun trailers(): HeaderList

}

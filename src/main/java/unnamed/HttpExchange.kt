package unnamed

interface HttpExchange {

    fun createRequestBody(response: HttpResponse): BodySource

    fun writeRequestHeaders(request: HttpRequest)

    fun finishRequest()

    fun cancel()

    fun flushRequest()

    /**
     * Returns a Long, so lengths beyond Int range are representable.
     */
    fun reportedContentLength(response: HttpResponse): Long

    fun openRequestBody(request: HttpRequest, contentLength: Long): BodySink

    fun readResponseHeaders(expectContinue: Boolean): HttpResponse.Builder

    fun trailers(): HeaderList

}

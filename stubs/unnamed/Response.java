// Stand-in for Retrofit's Response (renamed): the HTTP status code and the decoded body of a call.
package unnamed;

public final class Response<T> {
    public final int code;
    public final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }
}

// Stand-in for OkHttp's RequestBody (renamed): a media type and the bytes to send.
package unnamed;

public class ContentBody {
    public final String mediaType;
    public final byte[] content;

    public ContentBody(String mediaType, byte[] content) {
        this.mediaType = mediaType;
        this.content = content;
    }
}

// Stand-in for Glide's ResourceTranscoder (renamed): converts a resource of one class to another.
package unnamed;

public interface ResourceConverter<T, R> {
}

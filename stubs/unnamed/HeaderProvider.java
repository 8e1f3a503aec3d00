// Stand-in for Glide's Headers (renamed): a com.bumptech.glide.load.model.Headers.
package unnamed;

public interface HeaderProvider extends com.bumptech.glide.load.model.Headers {
}

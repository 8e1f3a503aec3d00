// Stand-in for Glide's MultiModelLoaderFactory (renamed): the factory that loader factories build from.
package unnamed;

public class MultiLoaderFactory {
}

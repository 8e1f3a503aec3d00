// Stand-in for Glide's Options (renamed): the options a load is made with.
package unnamed;

public final class LoadOptions {
}

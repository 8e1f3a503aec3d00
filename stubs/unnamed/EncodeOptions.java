// Stand-in for Glide's Options (renamed): the options an encoder is given.
package unnamed;

public class EncodeOptions {
}

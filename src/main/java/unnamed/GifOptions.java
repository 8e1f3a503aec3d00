package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Memory options do not affect Glide's disk cache keys. The option key strings must stay unchanged
 * for lookups to match.
 */
public final class GifOptions {
  /**
   * Default is {@link DecodeFormat#PREFER_ARGB_8888}.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);

  /** Whether or not to disable animation of GIFs. */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}

// Stand-in for AndroidX core's styleable arrays (renamed): the font-family and font attribute arrays of androidx.core.R.
package unnamed;

public final class Styleables {
    public static final int[] fontFamily = androidx.core.R.styleable.FontFamily;
    public static final int[] fontFamilyFont = androidx.core.R.styleable.FontFamilyFont;
}

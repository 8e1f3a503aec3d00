package unnamed;

/** One entry of the themes.json asset; see {@link ThemesDto}. */
public class Theme extends ThemeDto {
}

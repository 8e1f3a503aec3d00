package unnamed;

/** The report theme under the name the report form uses; see {@link ThemesDto}. */
public class ThemeDto extends ThemesDto {
}

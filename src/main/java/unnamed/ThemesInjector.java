package unnamed;

/** Injects ThemesActivity's members (see ThemesActivityInjector). */
public interface ThemesInjector extends ThemesActivityInjector {
}

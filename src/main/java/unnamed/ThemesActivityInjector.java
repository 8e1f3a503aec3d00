/*
 * A component entry point that hands the theme picker activity its dependencies.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesActivity;

/** Injects ThemesActivity's members. */
public interface ThemesActivityInjector {
    void injectThemesActivity(ThemesActivity themesActivity);
}

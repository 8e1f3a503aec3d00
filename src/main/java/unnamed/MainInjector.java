/*
 * Member-injection entry point for IntroActivity.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;

/** Injects IntroActivity's members. */
public interface MainInjector {
    void injectIntroActivity(IntroActivity introActivity);
}

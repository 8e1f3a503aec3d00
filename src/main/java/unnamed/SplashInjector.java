/*
 * Declares the one method through which SplashActivity receives its injected members.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashActivity;

/** Injects SplashActivity's members. */
public interface SplashInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}

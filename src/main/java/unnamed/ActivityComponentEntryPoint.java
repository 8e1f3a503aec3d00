/*
 * A single method through which a MainActivity instance is handed over for injection.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

/** Injects MainActivity's members. */
public interface ActivityComponentEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}

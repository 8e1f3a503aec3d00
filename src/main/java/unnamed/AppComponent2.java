package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

/** Injects the application: planted by the Hilt application before its onCreate runs on. */
public interface AppComponent2 {
    void injectMyApp(MyApp app);
}

/*
 * Collects the application holder, then build() creates an AppComponent with new AppModule,
 * RetrofitModule and NetworkModule instances; applicationHolder must be set first.
 */
package unnamed;

import java.util.Objects;

/** Builds the application component around the application it is given. */
public final class AppComponentBuilder {
    public ApplicationHolder applicationHolder;

    public AppComponentBuilder applicationHolder(ApplicationHolder applicationHolder) {
        // A null is rejected here, when it is set, rather than later in build().
        this.applicationHolder = Objects.requireNonNull(applicationHolder);
        return this;
    }

    public AppComponent build() {
        // Throws with this message if applicationHolder(...) was never called.
        Objects.requireNonNull(applicationHolder, "ApplicationHolder must be set");
        return new AppComponent(new AppModule(), new RetrofitModule(), new NetworkModule(), applicationHolder, this);
    }
}

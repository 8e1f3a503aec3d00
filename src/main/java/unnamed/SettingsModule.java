/*
 * Static provider that passes AppModule's scheduler pair on, throwing NullPointerException when
 * the module returns null.
 */
package unnamed;

import java.util.Objects;

/** Factory of the scheduler binding (AppModule.provideSettings). */
public final class SettingsModule {
    private SettingsModule() {
    }

    public static SettingsStore provideSettings(AppModule module) {
        return Objects.requireNonNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

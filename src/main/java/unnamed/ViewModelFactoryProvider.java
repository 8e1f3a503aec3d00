/*
 * Builds a new ViewModelFactory on every call to provide. The repository, settings and storage
 * sources are called right away. The dispatcher and database sources are not called here; each is
 * wrapped in a LazyValue over CachedProviders.cached, and those wrappers go to the factory.
 */
package unnamed;

public final class ViewModelFactoryProvider implements DependencyProvider {
    public final DependencySource repoProvider;
    public final DependencySource dispatcherProvider;
    public final DependencySource dbProvider;
    public final DependencySource settingsProvider;
    public final DependencySource storageProvider;

    public ViewModelFactoryProvider(DependencySource repoProvider, DependencySource dispatcherProvider, DependencySource dbProvider, DependencySource settingsProvider, DependencySource storageProvider) {
        this.repoProvider = repoProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dbProvider = dbProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object provide() {
        // Because these sources are called on every provide, each factory gets whatever those
        // sources return at that moment.
        Object repo = repoProvider.provide();
        LazyValue dispatcher = new LazyValue(CachedProviders.cached(dispatcherProvider));
        LazyValue db = new LazyValue(CachedProviders.cached(dbProvider));
        Object settings = settingsProvider.provide();
        Object storage = storageProvider.provide();
        // A source that yields an object of the wrong type makes its cast throw ClassCastException
        // here.
        return new ViewModelFactory((Repository) repo, dispatcher, db, (Settings) settings, (Storage) storage);
    }
}

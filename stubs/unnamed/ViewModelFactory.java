// Stand-in for the library view-model factory that ViewModelFactoryProvider builds (renamed): its repository,
// lazy dispatcher and database, settings and storage.
package unnamed;

public final class ViewModelFactory {
    public final Repository repository;
    public final LazyValue dispatcher;
    public final LazyValue database;
    public final Settings settings;
    public final Storage storage;

    public ViewModelFactory(Repository repository, LazyValue dispatcher, LazyValue database, Settings settings, Storage storage) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.database = database;
        this.settings = settings;
        this.storage = storage;
    }
}

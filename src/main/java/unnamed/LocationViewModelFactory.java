package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

/** Creates the location view model over the repository, the schedulers and the snag photo folder. */
public final class LocationViewModelFactory implements ViewModelCreator<LocationViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<String> issuePathProvider;

    public LocationViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider,
                                    Provider<String> issuePathProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public LocationViewModel create() {
        // The view model does not read its message provider; it is given none.
        return new LocationViewModel(repositoryProvider.get(), settingsProvider.get(), issuePathProvider.get(), null);
    }
}

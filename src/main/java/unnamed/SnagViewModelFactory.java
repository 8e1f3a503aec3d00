package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

/** Creates the snag list view model over the repository, the schedulers and the snag photo folder. */
public final class SnagViewModelFactory implements ViewModelCreator<SnagViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<String> issuePathProvider;

    public SnagViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider,
                                Provider<String> issuePathProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public SnagViewModel create() {
        // The view model does not read its message provider; it is given none.
        return new SnagViewModel(repositoryProvider.get(), settingsProvider.get(), null, issuePathProvider.get());
    }
}

package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

/** Creates the add-snag view model over the repository, the schedulers and the snag photo folder. */
public final class AddSnagViewModelFactory implements ViewModelCreator<AddSnagViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<String> issuePathProvider;

    public AddSnagViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider,
                                   Provider<String> issuePathProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public AddSnagViewModel create() {
        // The view model keeps no mapper of its own; it is given none.
        return new AddSnagViewModel(repositoryProvider.get(), settingsProvider.get(), null, issuePathProvider.get());
    }
}

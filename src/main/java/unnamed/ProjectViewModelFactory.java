package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

/** Creates the project list view model over the repository, the schedulers and the five file folders. */
public final class ProjectViewModelFactory implements ViewModelCreator<ProjectViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<String> issuePathProvider;
    public final Provider<String> photoPathProvider;
    public final Provider<String> drawingPathProvider;
    public final Provider<String> logoPathProvider;
    public final Provider<String> signaturePathProvider;

    public ProjectViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider,
                                   Provider<String> issuePathProvider, Provider<String> photoPathProvider,
                                   Provider<String> drawingPathProvider, Provider<String> logoPathProvider,
                                   Provider<String> signaturePathProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.issuePathProvider = issuePathProvider;
        this.photoPathProvider = photoPathProvider;
        this.drawingPathProvider = drawingPathProvider;
        this.logoPathProvider = logoPathProvider;
        this.signaturePathProvider = signaturePathProvider;
    }

    @Override
    public ProjectViewModel create() {
        // The view model does not read its third argument; it is given none. The folders follow
        // issue, photo, drawing, logo, signature.
        return new ProjectViewModel(repositoryProvider.get(), settingsProvider.get(), null, issuePathProvider.get(),
                photoPathProvider.get(), drawingPathProvider.get(), logoPathProvider.get(), signaturePathProvider.get());
    }
}

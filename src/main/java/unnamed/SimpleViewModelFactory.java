package unnamed;

import androidx.lifecycle.ViewModel;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/** Creates the pick-list view model (kind 0) or the create-report view model (kind 1). */
public final class SimpleViewModelFactory implements ViewModelCreator<ViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final int kind;

    public SimpleViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }

    @Override
    public ViewModel create() {
        // Neither view model reads its third argument; it is given none.
        if (kind == 0) {
            return new CommonSetupViewModel(repositoryProvider.get(), settingsProvider.get(), null);
        }
        return new CreateReportViewModel(repositoryProvider.get(), settingsProvider.get(), null);
    }
}

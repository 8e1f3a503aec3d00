package unnamed;

import androidx.lifecycle.ViewModel;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsViewModel;

/** Creates the reports list view model (kind 0) or the other-apps view model (kind 1). */
public final class IndexedViewModelFactory implements ViewModelCreator<ViewModel> {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final int kind;

    public IndexedViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<SettingsStore> settingsProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }

    @Override
    public ViewModel create() {
        // Neither view model reads its third argument; it is given none.
        if (kind == 0) {
            return new ReportViewModel(repositoryProvider.get(), settingsProvider.get(), null);
        }
        return new OtherAppsViewModel(repositoryProvider.get(), settingsProvider.get(), null);
    }
}

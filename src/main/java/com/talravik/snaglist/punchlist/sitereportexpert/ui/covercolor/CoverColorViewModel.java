/*
 * Holds a single flag, colorEnabled, which starts as false; the constructor only passes the
 * repository and schedulers to BaseViewModel.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.covercolor;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.CoverColorCallbacks;
import unnamed.SettingsStore;

public class CoverColorViewModel extends BaseViewModel<CoverColorCallbacks> {

    public CoverColorViewModel(AppRepository repository, SettingsStore schedulers) {
        super(repository, schedulers);
    }

    public final BooleanLiveData colorEnabled= new BooleanLiveData(false);
}

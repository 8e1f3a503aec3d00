package com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.ObservableValue;
import unnamed.RxFunctions;
import unnamed.SettingsStore;

/**
 * Add, edit or copy one pick-list entry (type 1 tags, 2 statuses, 3 priorities, 4 issue titles, 5
 * assignees, 6 descriptions).
 */
public class CrudCommonSetupViewModel extends BaseViewModel<CrudCommonSetupActivity> {
    public final ObservableValue<String> title = new ObservableValue<>("");
    public final ObservableValue<String> titleError = new ObservableValue<>("");

    public CrudCommonSetupViewModel(AppRepository repository, SettingsStore settingsStore) {
        super(repository, settingsStore);
    }

    /**
     * Stores the entry: mode 1 renames oldTitle (and sets its colour), modes 0 and 2 add a new
     * one. The screen closes once it is stored.
     */
    public void save(int type, int mode, String oldTitle, String color) {
        String newTitle = title.value == null ? "" : title.value.trim();
        if (newTitle.isEmpty()) {
            if (getView() != null) getView().showTitleRequired();
            return;
        }
        disposables.add(repository.saveCommonItem(type, mode == 1 ? oldTitle : null, newTitle, color)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(id -> {
                    if (getView() != null) getView().onSaved();
                }, RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE, RxFunctions.ON_SUBSCRIBE));
    }
}

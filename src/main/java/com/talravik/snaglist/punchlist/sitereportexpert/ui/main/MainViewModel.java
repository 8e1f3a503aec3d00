/*
 * View model for the main screen; it passes AppRepository and SettingsStore to BaseViewModel and
 * uses Object as its view type.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.SettingsStore;

public class MainViewModel extends BaseViewModel<Object> {

    public MainViewModel(AppRepository repository, SettingsStore settingsStore) {
        super(repository, settingsStore);
    }
}

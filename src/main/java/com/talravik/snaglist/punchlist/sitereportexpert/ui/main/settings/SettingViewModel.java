/*
 * Passes the repository and settings store to the base view model for a view bound through
 * SettingsView, adding no state or behavior of its own.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.SettingsStore;
import unnamed.SettingsView;

public class SettingViewModel extends BaseViewModel<SettingsView> {

    // ======================================== Constructors ==========================================

    public SettingViewModel(AppRepository repo, SettingsStore settings) {
        super(repo, settings);
    }
}

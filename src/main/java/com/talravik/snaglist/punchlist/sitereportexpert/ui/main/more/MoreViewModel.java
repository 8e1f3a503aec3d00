/*
 * Holds a single observable version string with a fixed starting value for a view bound through
 * MoreContract. The repository and settings go straight to the base view model, and nothing in
 * this class changes the version after construction.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.MoreContract;
import unnamed.ObservableValue;
import unnamed.AppRepository;
import unnamed.SettingsStore;

public class MoreViewModel extends BaseViewModel<MoreContract> {


    // ======================================== Public Fields =========================================
    public ObservableValue<String> version = new ObservableValue<>("2.0");

    // ======================================== Constructors ==========================================

    public MoreViewModel(AppRepository repo, SettingsStore settings) {
        super(repo, settings);
    }
}

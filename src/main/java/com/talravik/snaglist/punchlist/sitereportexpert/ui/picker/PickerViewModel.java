/*
 * Holds one observable query string, starting empty, for a view bound through PickerView. The
 * repository and settings go straight to the base view model, and nothing in this class reads the
 * query.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.picker;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.ObservableValue;
import unnamed.PickerView;
import unnamed.SettingsStore;

public class PickerViewModel extends BaseViewModel<PickerView> {

    public ObservableValue<String> query = new ObservableValue<>("");

    // ======================================== Constructors ==========================================

    public PickerViewModel(AppRepository repo, SettingsStore settings) {
        super(repo, settings);
    }
}

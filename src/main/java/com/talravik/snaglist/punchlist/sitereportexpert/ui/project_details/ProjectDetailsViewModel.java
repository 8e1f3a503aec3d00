/*
 * Forwards the repository and settings to the base view model and adds no state or behavior of its
 * own.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.SettingsStore;

public class ProjectDetailsViewModel extends BaseViewModel<Object> {

    public ProjectDetailsViewModel(
            AppRepository repository, SettingsStore settings) {
        super(repository, settings);
    }
}

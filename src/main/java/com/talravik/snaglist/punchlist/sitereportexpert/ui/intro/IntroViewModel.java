/*
 * View model for the intro, typed to IntroNavigator; it only forwards AppRepository and
 * SettingsStore to BaseViewModel.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.intro;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.IntroNavigator;
import unnamed.SettingsStore;

public class IntroViewModel extends BaseViewModel<IntroNavigator> {

    public IntroViewModel(AppRepository repository, SettingsStore settingsStore) {
        super(repository, settingsStore);
    }
}

/*
 * Holds no state of its own and only passes the repository and settings store on to BaseViewModel
 * for WebViewActivity.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.webview;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.SettingsStore;

public class WebViewModel extends BaseViewModel<Object> {

    public WebViewModel(final AppRepository repository, final SettingsStore settingsStore) {
        super(repository, settingsStore);
    }
}

/*
 * Keeps the site details handed in at construction, along with a loading flag that starts false,
 * and decides where the splash screen goes next.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.splash;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.ActionCallbacks;
import unnamed.BooleanLiveData;
import unnamed.AppRepository;
import unnamed.SettingsStore;

public class SplashViewModel extends BaseViewModel<ActionCallbacks> {

    public final BooleanLiveData loading = new BooleanLiveData(false);

    public String reportDate;
    public String siteCode, siteName, siteAddress, clientName;

    public SplashViewModel(AppRepository repository,
                           SettingsStore settingsStore,
                           String siteRef,
                           String siteCode,
                           String siteName,
                           String siteAddress,
                           String clientName,
                           String userGuid) {
        super(repository, settingsStore);
        this.siteCode = siteCode;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
        this.clientName = clientName;
        // reportDate takes the siteRef argument.
        this.reportDate = siteRef;
    }

    /**
     * A completed intro leads to onConfirm, which clears the temp files and opens the main screen;
     * otherwise onCancel opens the intro screen. If no view is attached, the call is dropped
     * silently.
     */
    public final void navigate() {
        if (repository.isIntroCompleted()) {
            if (getView() != null) {
                getView().onConfirm();
            }
        } else {
            if (getView() != null) {
                getView().onCancel();
            }
        }
    }
}
